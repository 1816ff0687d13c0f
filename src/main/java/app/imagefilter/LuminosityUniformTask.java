package app.imagefilter;

import android.opengl.GLES20;

/** Uploads one int uniform of a filter on the GL thread; queued with runOnDraw. */
public final class LuminosityUniformTask implements Runnable {
    private final GpuFilter filter;
    private final int location;
    private final int intValue;

    public LuminosityUniformTask(GpuFilter filter, int location, int intValue) {
        this.filter = filter;
        this.location = location;
        this.intValue = intValue;
    }

    @Override
    public void run() {
        filter.ifNeedInit();
        GLES20.glUniform1i(location, intValue);
    }
}
