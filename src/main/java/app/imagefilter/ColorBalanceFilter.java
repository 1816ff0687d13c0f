/*
 * Drives a GPU color-balance shader. loadLocations looks up uniform slots for shadow, midtone and
 * highlight shifts and a luminosity flag, and uploadUniforms sends the three arrays as vec3 values
 * and the flag as an int. The location fields stay at 0 until loadLocations has run.
 */
package app.imagefilter;

import android.opengl.GLES20;

import com.google.android.material.button.labels.ButtonConstants;

public final class ColorBalanceFilter extends GpuFilter {
    public float[] highlights;
    public int highlightsLocation;
    public float[] midtones;
    public int midtonesLocation;
    public boolean preserveLuminosity;
    public int preserveLuminosityLocation;
    public float[] shadows;
    public int shadowsLocation;

    public ColorBalanceFilter(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }

    @Override // app.imagefilter.GpuFilter
    public final void loadLocations() {
        super.loadLocations();
        // The shadows uniform name comes from a constant, while the other three names are
        // literals.
        this.shadowsLocation = GLES20.glGetUniformLocation(this.programId, ButtonConstants.shadowsShiftValue);
        this.midtonesLocation = GLES20.glGetUniformLocation(this.programId, "midtonesShift");
        this.highlightsLocation = GLES20.glGetUniformLocation(this.programId, "highlightsShift");
        this.preserveLuminosityLocation = GLES20.glGetUniformLocation(this.programId, "preserveLuminosity");
    }

    @Override // app.imagefilter.GpuFilter
    public final void uploadUniforms() {
        setFloatVec3(this.midtonesLocation, this.midtones);
        setFloatVec3(this.shadowsLocation, this.shadows);
        setFloatVec3(this.highlightsLocation, this.highlights);
        // The flag is sent as 1 or 0. Its value is read at this call, so a later change to
        // preserveLuminosity needs another uploadUniforms.
        runOnDraw(new LuminosityUniformTask(this, this.preserveLuminosityLocation, this.preserveLuminosity ? 1 : 0));
    }
}
