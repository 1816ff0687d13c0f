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
        float aspectRatioValue = this.aspectRatio;
        this.aspectRatio = aspectRatioValue;
        setFloat(aspectRatioValue, this.aspectRatioLocation);
        float radiusValue = this.radius;
        this.radius = radiusValue;
        setFloat(radiusValue, this.radiusLocation);
        float scaleValue = this.scale;
        this.scale = scaleValue;
        setFloat(scaleValue, this.scaleLocation);
        PointF centerPoint = this.center;
        this.center = centerPoint;
        setPoint(this.centerLocation, centerPoint);
    }

    @Override // app.imagefilter.GpuFilter
    public final void onOutputSizeChanged(int width, int height) {
        // Aspect ratio is height over width
        float heightValue = (float) height;
        // Float division of height over width, so a 1920x1080 output gives 1080/1920 = 0.5625. A
        // zero width yields Infinity, or NaN if height is also zero, rather than an exception.
        this.aspectRatio = heightValue / width;
        // Sent here as well as in uploadUniforms.
        setFloat(this.aspectRatio, this.aspectRatioLocation);
        this.outputWidth = width;
        this.outputHeight = height;
    }
}
