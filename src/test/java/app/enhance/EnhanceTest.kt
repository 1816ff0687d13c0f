package app.enhance

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.popup.SelectTierDialog
import config.Analytics
import config.RemoteConfig
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import snapedit.app.remove.R
import snapedit.app.remove.screen.enhance.EnhanceImageActivity
import standin.EnhanceApiServer
import standin.NtpServer
import status.EnhanceStatus
import status.EnhanceStatus.FINISHED
import status.EnhanceStatus.FIRST_RESULT
import status.EnhanceStatus.STARTED

@RunWith(RobolectricTestRunner::class)
class EnhanceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val ntp = NtpServer()
    /**
     * Lets tearDown shut down whichever server the test started.
     */
    private var server: MockWebServer? = null

    @Before
    fun setUp() {
        System.setProperty("ntp.hosts", "127.0.0.1")
        ntp.start()
    }

    @After
    fun tearDown() {
        server?.shutdown()
        ntp.stop()
        // The remote config is global, so it is reset for the next test.
        Analytics.configFlow.value = RemoteConfig()
        stopKoin()
    }

    /**
     * Encodes a w by h PNG in which pixel i, counted row by row, gets color(i).
     */
    private fun png(w: Int, h: Int, color: (Int) -> Int) = ByteArrayOutputStream().also {
        Bitmap.createBitmap(IntArray(w * h, color), w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()

    /** A 40x20 picture in the app's files dir, red on its left half and blue on its right. */
    private fun picture() = File(app.filesDir, "in.png").apply {
        // it % 40 is the column, so columns 0 to 19 are red and columns 20 to 39 are blue.
        writeBytes(png(40, 20) { if (it % 40 < 20) Color.RED else Color.BLUE })
    }.path

    private fun standIn() = EnhanceApiServer(app.getString(R.string.jwt_key)).apply { start(18089) }.server.also { server = it }

    /** A server on the enhance port that answers every request with [json]. */
    private fun answering(json: String) = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(json)
        }
        start(18089)
        server = this
    }

    private fun viewModel(): EnhanceViewModel = GlobalContext.get().get<EnhanceViewModel>().apply { imagePath = picture() }

    private fun awaitFinished(vm: EnhanceViewModel) = runBlocking {
        // Collects statuses until FINISHED arrives; a run that never finishes fails after 30
        // seconds.
        withTimeout(30_000) { buildList { do add(vm.statusChannel.receive()) while (last() != FINISHED) } }
    }

    /**
     * Polls for up to 30 seconds and runs posted main-thread work between checks, so the screen's
     * collectors can update the views.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            assertTrue(System.currentTimeMillis() < end)
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
        }
    }

    private fun open(): EnhanceImageActivity {
        val intent = Intent(app, EnhanceImageActivity::class.java).putExtra(EnhanceImageActivity.EXTRA_IMAGE_PATH, picture())
        // setup runs create, start and resume, so the select-tier popup is already showing.
        return Robolectric.buildActivity(EnhanceImageActivity::class.java, intent).setup().get()
    }

    private fun openAndPressNext() = open().apply {
        supportFragmentManager.fragments.first { it is SelectTierDialog }
            .requireView().findViewById<View>(R.id.next_button).performClick()
    }

    private fun EnhanceImageActivity.tapMode(index: Int) =
        findViewById<ViewGroup>(R.id.mode_buttons).getChildAt(index).performClick()

    /** Waits for the enhance to finish: its statuses, and the picture the screen then shows. */
    private fun EnhanceImageActivity.result(): Pair<List<EnhanceStatus>, Bitmap> {
        val statuses = awaitFinished(viewModel)
        // Runs the pending main-thread work so the image collector applies the new path before the
        // drawable is read.
        ShadowLooper.idleMainLooper()
        return statuses to (findViewById<ImageView>(R.id.enhanced_image).drawable as BitmapDrawable).bitmap
    }

    @Test
    fun nextEnhancesAndShowsThePictureThenModeButtonsUpscaleAndRepeatFromTheCache() {
        val server = standIn()
        val activity = openAndPressNext()
        val (statuses, shown) = activity.result()
        // A fresh enhance reports all three steps, and the result keeps the 40 px width and the
        // two colors.
        assertEquals(listOf(STARTED, FIRST_RESULT, FINISHED), statuses)
        // The enhanced file is written directly in the app's files dir.
        assertEquals(app.filesDir, File(activity.viewModel.enhancedImagePath!!).parentFile)
        assertEquals(40, shown.width)
        assertEquals(Color.RED, shown.getPixel(0, 0))
        assertEquals(Color.BLUE, shown.getPixel(39, 19))

        activity.tapMode(2)
        assertEquals(80, activity.result().second.width)
        // Going back to mode 0 is served from the cache: only FINISHED is sent and no request is
        // made, so the server saw two requests in all.
        activity.tapMode(0)
        val (cached, again) = activity.result()
        assertEquals(listOf(FINISHED), cached)
        assertEquals(40, again.width)
        assertEquals(2, server.requestCount)
    }

    @Test
    fun apiErrorShowsItsMessageAndRetryRunsTheModeAgain() {
        val server = answering("""{"error": "x"}""")
        val activity = openAndPressNext()
        val message = activity.findViewById<TextView>(R.id.error_text)
        waitFor { message.visibility == View.VISIBLE && message.text.toString() == "x" }
        activity.findViewById<View>(R.id.retry_button).performClick()
        // Retry hides the message at once, before the second error answer shows it again.
        assertEquals(View.GONE, message.visibility)
        waitFor { server.requestCount == 2 && message.visibility == View.VISIBLE }
    }

    @Test
    fun mode2UpscalesTwiceOnlyUpToTheSizeLimit() {
        standIn()
        // With a limit of 40, mode 2 turns the 40 px picture into 80 px; with 39, the picture is
        // over the limit and stays at 40.
        for ((limit, width) in listOf(40 to 80, 39 to 40)) {
            Analytics.configFlow.value = RemoteConfig(upscaleMaxImageSize = limit)
            val activity = open()
            activity.tapMode(2)
            assertEquals(width, activity.result().second.width)
        }
    }

    @Test
    fun facesAreCutAtTheirScaledBoxesAndTheChosenOnePutBack() {
        val green = Base64.encodeToString(png(4, 4) { Color.GREEN }, Base64.NO_WRAP)
        // The second face (null id, no pictures) and the third (a two-entry box) are expected to
        // be dropped, which leaves only face 7.
        answering(
            """{"output_images": [], "num_of_models": 2, "additional_faces": [
            {"face_id": 7, "box": [24, 0, 8, 8], "faces": ["$green"]}, {"face_id": null, "box": [0, 0, 8, 8], "faces": []},
            {"face_id": 8, "box": [0, 0], "faces": ["$green"]}]}"""
        )
        val vm = viewModel()
        vm.enhance(2, false)
        awaitFinished(vm)
        val faces = vm.faceListState.value
        assertEquals(2, faces.numOfModels)
        val face = faces.faces.single()
        assertEquals(7, face.index)
        assertTrue(face.isAdditionFaceDetected)
        // The box (24, 0, 8, 8) lies on the blue half only when scaled 2x with the picture.
        assertEquals(Color.BLUE, face.image.getPixel(face.image.width / 2, face.image.height / 2))

        // faceJob puts the chosen face back into the picture, so the test waits for it before
        // reading the result.
        runBlocking { vm.faceJob!!.join() }
        val result = vm.imageStorage.loadBitmap(vm.enhancedImage.value!!)
        // The green face lands in the scaled box (48, 0, 16, 16), whose middle is (56, 8). Pixel
        // (8, 8) lies in the dropped second face's scaled box and stays red.
        assertEquals(Color.GREEN, result.getPixel(56, 8))
        assertEquals(Color.BLUE, result.getPixel(70, 30))
        assertEquals(Color.RED, result.getPixel(8, 8))
    }
}
