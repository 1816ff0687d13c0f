package app.imagefilter;

import android.graphics.PointF;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayDeque;

/**
 * An OpenGL ES 2.0 filter that draws a texture over the whole output with its own shaders. The
 * vertex shader reads the attributes "position" and "inputTextureCoordinate", and the fragment
 * shader samples the uniform "inputImageTexture". Uniform uploads are queued with runOnDraw and
 * run on the GL thread just before the next draw. All GL work must happen on the GL thread.
 */
public class GpuFilter {
    private static final FloatBuffer CUBE = floats(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f);
    // Bitmap rows start at the top, so the bottom vertices take t = 1.
    private static final FloatBuffer TEXTURE_COORDINATES = floats(0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f);

    private final String vertexShader;
    private final String fragmentShader;
    private final ArrayDeque<Runnable> runOnDraw = new ArrayDeque<>();
    private boolean initialized;
    public int programId;
    public int positionLocation;
    public int textureCoordinateLocation;
    public int inputImageTextureLocation;
    public int outputWidth;
    public int outputHeight;

    public GpuFilter(String vertexShader, String fragmentShader) {
        this.vertexShader = vertexShader;
        this.fragmentShader = fragmentShader;
    }

    /** Compiles and links the shaders into programId and loads the locations, once. */
    public final void ifNeedInit() {
        if (initialized) return;
        int vertex = compile(GLES20.GL_VERTEX_SHADER, vertexShader);
        int fragment = compile(GLES20.GL_FRAGMENT_SHADER, fragmentShader);
        programId = GLES20.glCreateProgram();
        GLES20.glAttachShader(programId, vertex);
        GLES20.glAttachShader(programId, fragment);
        GLES20.glLinkProgram(programId);
        int[] linked = new int[1];
        GLES20.glGetProgramiv(programId, GLES20.GL_LINK_STATUS, linked, 0);
        GLES20.glDeleteShader(vertex);
        GLES20.glDeleteShader(fragment);
        if (linked[0] == 0) {
            throw new IllegalStateException("Shader program failed to link: " + GLES20.glGetProgramInfoLog(programId));
        }
        initialized = true;
        loadLocations();
    }

    public void loadLocations() {
        positionLocation = GLES20.glGetAttribLocation(programId, "position");
        textureCoordinateLocation = GLES20.glGetAttribLocation(programId, "inputTextureCoordinate");
        inputImageTextureLocation = GLES20.glGetUniformLocation(programId, "inputImageTexture");
    }

    /** Queues the filter's own uniform values; called before every draw. */
    public void uploadUniforms() {
    }

    public void onOutputSizeChanged(int width, int height) {
        outputWidth = width;
        outputHeight = height;
    }

    /** Draws the texture through this filter into the bound framebuffer. */
    public void draw(int textureId) {
        ifNeedInit();
        GLES20.glUseProgram(programId);
        uploadUniforms();
        runPendingOnDraw();
        GLES20.glVertexAttribPointer(positionLocation, 2, GLES20.GL_FLOAT, false, 0, CUBE);
        GLES20.glEnableVertexAttribArray(positionLocation);
        GLES20.glVertexAttribPointer(textureCoordinateLocation, 2, GLES20.GL_FLOAT, false, 0, TEXTURE_COORDINATES);
        GLES20.glEnableVertexAttribArray(textureCoordinateLocation);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glUniform1i(inputImageTextureLocation, 0);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(positionLocation);
        GLES20.glDisableVertexAttribArray(textureCoordinateLocation);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    /** Queues a task for the GL thread; safe to call from any thread. */
    public void runOnDraw(Runnable task) {
        synchronized (runOnDraw) {
            runOnDraw.add(task);
        }
    }

    public void setFloat(float value, int location) {
        runOnDraw(() -> {
            ifNeedInit();
            GLES20.glUniform1f(location, value);
        });
    }

    public void setFloatVec3(int location, float[] values) {
        runOnDraw(() -> {
            ifNeedInit();
            GLES20.glUniform3fv(location, 1, values, 0);
        });
    }

    public void setPoint(int location, PointF point) {
        runOnDraw(() -> {
            ifNeedInit();
            GLES20.glUniform2fv(location, 1, new float[]{point.x, point.y}, 0);
        });
    }

    private void runPendingOnDraw() {
        while (true) {
            Runnable task;
            synchronized (runOnDraw) {
                task = runOnDraw.poll();
            }
            if (task == null) return;
            task.run();
        }
    }

    private static int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    private static FloatBuffer floats(float... values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }
}
