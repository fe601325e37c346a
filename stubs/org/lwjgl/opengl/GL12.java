// Stand-in for LWJGL's GL12, not the real OpenGL binding.
package org.lwjgl.opengl;

public class GL12 {
    public static final int GL_RESCALE_NORMAL = 0x803A;
}
