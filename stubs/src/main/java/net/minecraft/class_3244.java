// Stand-in for Minecraft 1.20.1's ServerPlayNetworkHandler (class_3244): keeps the packets sent to its player.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3244 {
    public final List<class_2596> sentPackets = new ArrayList<>();

    public void method_14364(class_2596 packet) {
        this.sentPackets.add(packet);
    }
}
