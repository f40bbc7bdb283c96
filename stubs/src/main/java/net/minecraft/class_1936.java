// Stand-in for Minecraft 1.20.1's WorldAccess (class_1936), with the BlockView and WorldView members callers reach it by.
package net.minecraft;

public interface class_1936 {
    class_2680 method_8320(class_2338 pos);

    int method_8615();

    class_6880<class_1959> method_23753(class_2338 pos);

    void method_8406(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ);
}
