// Stand-in for the device EGL driver's context class (android-all's needs natives): on the class
// path before android-all, so EGL10's constants and EGLImpl get this one.
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

public class EGLContextImpl extends EGLContext {
    public EGLContextImpl(long context) {
    }

    /**
     * Returns null; the device class returns its GL object.
     */
    public GL getGL() {
        return null;
    }
}
