/*
 * Checks that an edited config file is read at start. The piranha reads the edited health of 9.5,
 * while its speed and the clownfish's speed keep their defaults. With whaleshark_attack_fish
 * turned on, the shark targets a nearby lionfish after one tick.
 */
package org.talviren.variety_aquatic;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.class_1937;
import net.minecraft.class_5134;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.talviren.variety_aquatic.Entities.ModEntities;
import org.talviren.variety_aquatic.Entities.custom.ClownfishEntity;
import org.talviren.variety_aquatic.Entities.custom.LionfishEntity;
import org.talviren.variety_aquatic.Entities.custom.PiranhaEntity;
import org.talviren.variety_aquatic.Entities.custom.WhaleSharkEntity;

/** A start with a config file that a user edited: two values changed, all other keys left out. */
class ConfigTest {
    @BeforeAll
    static void start() {
        // Runs once, before every test of the class, because entity classes take config values
        // only when they first load.
        Game.start("{\"piranha_health\": 9.5, \"whaleshark_attack_fish\": true}");
    }

    @Test
    void anEditedValueIsReadAndAMissingKeyKeepsItsDefault() {
        class_1937 world = Game.world(false);
        PiranhaEntity piranha = Game.inWater(world, ModEntities.PIRANHA, 0.5);
        ClownfishEntity clownfish = Game.inWater(world, ModEntities.CLOWNFISH, 0.5);
        assertEquals(9.5F, piranha.method_6063());
        // 1.8 and 1.5 are the defaults of piranha_speed and clownfish_speed, which shows that keys
        // left out of the file keep their default values.
        assertEquals(1.8, piranha.method_26825(class_5134.field_23719));
        assertEquals(1.5, clownfish.method_26825(class_5134.field_23719));
    }

    @Test
    void withAttackFishOnTheWhaleSharkHuntsFish() {
        class_1937 world = Game.world(false);
        WhaleSharkEntity shark = Game.inWater(world, ModEntities.WHALESHARK, 0.5);
        LionfishEntity lionfish = Game.inWater(world, ModEntities.LIONFISH, 3.5);
        shark.method_5773();
        assertEquals(lionfish, shark.method_5968());
    }
}
