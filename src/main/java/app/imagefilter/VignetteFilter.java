package app.imagefilter;

import android.graphics.PointF;
import android.opengl.GLES20;

/**
 * Vignette uniforms: location fields hold -1 when the linked program lacks or does not use that
 * name, and GLES ignores uniform calls made at -1.
 */
public final class VignetteFilter extends GpuFilter {
    public float aspectRatio;
    public int aspectRatioLocation;
    public PointF center;
    public int centerLocation;
    public float radius;
    public int radiusLocation;
    public float scale;
    public int scaleLocation;

    public VignetteFilter(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }

    @Override // app.imagefilter.GpuFilter
    public final void loadLocations() {
        super.loadLocations();
        this.scaleLocation = GLES20.glGetUniformLocation(this.programId, "scale");
        this.radiusLocation = GLES20.glGetUniformLocation(this.programId, "radius");
        this.centerLocation = GLES20.glGetUniformLocation(this.programId, "center");
        this.aspectRatioLocation = GLES20.glGetUniformLocation(this.programId, "aspectRatio");
    }

    @Override // app.imagefilter.GpuFilter
    public final void uploadUniforms() {
        setFloat(this.aspectRatio, this.aspectRatioLocation);
        setFloat(this.radius, this.radiusLocation);
        setFloat(this.scale, this.scaleLocation);
        setPoint(this.centerLocation, this.center);
    }

    @Override // app.imagefilter.GpuFilter
    public final void onOutputSizeChanged(int width, int height) {
        // Aspect ratio is height over width
        // Float division of height over width, so a 1920x1080 output gives 1080/1920 = 0.5625. A
        // zero width yields Infinity, or NaN if height is also zero, rather than an exception.
        this.aspectRatio = (float) height / width;
        // Sent here as well as in uploadUniforms.
        setFloat(this.aspectRatio, this.aspectRatioLocation);
        this.outputWidth = width;
        this.outputHeight = height;
    }
}
