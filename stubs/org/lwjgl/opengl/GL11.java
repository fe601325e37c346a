// Stand-in for LWJGL's GL11, not the real OpenGL binding: keeps a 2D translate/scale and a list of what was drawn.
package org.lwjgl.opengl;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class GL11 {

    public static final int GL_TEXTURE_2D = 0x0DE1;
    public static final int GL_TEXTURE_WIDTH = 0x1000;
    public static final int GL_TEXTURE_HEIGHT = 0x1001;
    public static final int GL_BLEND = 0x0BE2;
    public static final int GL_DEPTH_TEST = 0x0B71;
    public static final int GL_SRC_ALPHA = 0x0302;
    public static final int GL_ONE_MINUS_SRC_ALPHA = 0x0303;
    public static final int GL_ALL_ATTRIB_BITS = 0xFFFFF;

    /** What was drawn, one line each, in screen units; window clicks are added here too. */
    public static final List<String> drawn = new ArrayList<String>();
    /** The texture bound last, as domain:path, and its size in pixels (0x0 when absent). */
    public static String boundTexture;
    public static int boundWidth;
    public static int boundHeight;

    private static double translateX, translateY, scaleX = 1, scaleY = 1;
    private static final LinkedList<double[]> matrices = new LinkedList<double[]>();

    public static void glPushMatrix() {
        matrices.push(new double[] {translateX, translateY, scaleX, scaleY});
    }

    public static void glPopMatrix() {
        double[] m = matrices.pop();
        translateX = m[0];
        translateY = m[1];
        scaleX = m[2];
        scaleY = m[3];
    }

    /**
     * The z argument is dropped; only a 2D transform is kept.
     */
    public static void glTranslatef(float x, float y, float z) {
        translateX += scaleX * x;
        translateY += scaleY * y;
    }

    public static void glScalef(float x, float y, float z) {
        scaleX *= x;
        scaleY *= y;
    }

    /**
     * Unlike OpenGL, target and level are ignored; it returns the size recorded for the last bound
     * texture, and 0 for any other name.
     */
    public static int glGetTexLevelParameteri(int target, int level, int pname) {
        return pname == GL_TEXTURE_WIDTH ? boundWidth : pname == GL_TEXTURE_HEIGHT ? boundHeight : 0;
    }

    /**
     * Capability, colour, blend and attribute calls here do nothing, so none of that state is
     * tracked or recorded.
     */
    public static void glEnable(int cap) {
    }

    public static void glDisable(int cap) {
    }

    public static void glColor4f(float r, float g, float b, float a) {
    }

    public static void glBlendFunc(int source, int destination) {
    }

    public static void glPushAttrib(int mask) {
    }

    public static void glPopAttrib() {
    }

    public static void quad(double x, double y, double w, double h) {
        drawn.add("quad " + point(x, y) + " " + number(scaleX * w) + " " + number(scaleY * h) + " " + boundTexture);
    }

    public static void rect(int x1, int y1, int x2, int y2, int colour) {
        drawn.add("rect " + point(x1, y1) + " " + point(x2, y2) + String.format(" #%08X", colour));
    }

    public static void text(int x, int y, String text) {
        drawn.add("text " + point(x, y) + " \"" + text + "\"");
    }

    public static void item(int x, int y, String name) {
        drawn.add("item " + point(x, y) + " " + number(scaleX * 16) + " " + name);
    }

    private static String point(double x, double y) {
        return number(translateX + scaleX * x) + " " + number(translateY + scaleY * y);
    }

    /** Rounded to two decimals; whole numbers without a fraction. */
    private static String number(double value) {
        double rounded = Math.round(value * 100) / 100.0;
        return rounded == (long) rounded ? Long.toString((long) rounded) : Double.toString(rounded);
    }
}
