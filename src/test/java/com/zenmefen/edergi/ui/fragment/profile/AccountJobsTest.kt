package com.zenmefen.edergi.ui.fragment.profile

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import app.library.LibraryTabViewHolder
import app.startup2.StartupHelper
import backend.BackendServer
import backend.obsalio.ObsalioBackend
import com.google.gson.JsonParser
import com.obsalio.Obsalio
import com.obsalio.ObsalioConfiguration
import com.zenmefen.edergi.AppDriver
import com.zenmefen.edergi.AppDriver.repos
import com.zenmefen.edergi.R
import com.zenmefen.edergi.TestEmag
import com.zenmefen.edergi.data.model.enums.DocumentItemType
import com.zenmefen.edergi.data.model.enums.ProfileItemType
import com.zenmefen.edergi.extensions.loadCircle
import com.zenmefen.edergi.context.AppSettings
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.activity.NotificationSettingsActivity
import com.zenmefen.edergi.ui.activity.StartupActivity
import com.zenmefen.edergi.ui.fragment.setting.SettingsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import okio.Buffer
import kotlinx.coroutines.runBlocking
import java.io.File
import java.nio.file.Files

/** The account jobs, each from the screen the app opens for it to the backend stand-in and back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestEmag::class)
class AccountJobsTest {
    private val backend = BackendServer().start()
    @After
    fun stop() = backend.stop()

    private fun signedInHome(mobile: String = "905321234567"): HomeActivity =
        AppDriver.startHome().also { AppDriver.signIn(backend, mobile) }

    /** The gallery's answer to the pick the app started: a small PNG. */
    private fun pickImage(home: HomeActivity) {
        val png = java.io.ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val picked = Uri.parse("content://media/external/images/media/7")
        shadowOf(home.contentResolver).registerInputStream(picked, png.toByteArray().inputStream())
        shadowOf(home).receiveResult(shadowOf(home).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(picked))
    }

    /** The account page as a user reaches it: the account item of the bottom bar. */
    private fun openAccount(home: HomeActivity): AccountFragment {
        home.binding.navigation.findViewById<View>(R.id.menu_signin)!!.performClick()
        return AppDriver.await { AppDriver.shown(home) as? AccountFragment }!!
    }

    /** The profile page as a user reaches it: the account tab, then its profile row. */
    private fun openProfile(home: HomeActivity): ProfileFragment {
        val account = openAccount(home)
        val rows = account.binding!!.thirdList
        AppDriver.await("the rows laid out") { rows.childCount == account.profileAdapter.itemCount }
        rows.getChildAt(account.profileAdapter.items!!.indexOfFirst { it is ProfileItemType.ProfileSetting })!!.performClick()
        return AppDriver.await { AppDriver.shown(home) as? ProfileFragment }!!
    }

    /** The edit profile page as a user reaches it (the profile page's edit button), once loaded, with its photo button's [choice] tapped (0 gallery, 1 camera). */
    private fun openEditProfile(home: HomeActivity, choice: Int): UpdateProfileFragment {
        openProfile(home).binding!!.actionButton.performClick()
        val edit = AppDriver.await { AppDriver.shown(home) as? UpdateProfileFragment }!!
        AppDriver.await("the profile") { edit.profileResource != null }
        edit.binding!!.saveButton.performClick()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).listView.performItemClick(null, choice, choice.toLong())
        return edit
    }

    /** An expired token is renewed with the refresh token and the account page's request retried. */
    @Test
    fun expiredTokenIsRefreshed() {
        val home = AppDriver.startHome()
        backend.expireSessions()
        val account = openAccount(home)
        assertTrue(AppDriver.idle(8_000) { account.documentAdapter.documentItems?.any { it is DocumentItemType.Doc } == true })
        val refresh = backend.served.indexOf("POST auth/client/refreshtoken")
        assertTrue(refresh >= 0 && backend.served.lastIndexOf("GET resource/document") > refresh)
        assertTrue(repos.authRepo.guest())
    }

    /** When the refresh token is refused too, the app falls back to a new guest session. */
    @Test
    fun refusedRefreshFallsBackToGuest() {
        val home = AppDriver.startHome()
        backend.expireSessions(refreshTokensToo = true)
        val logins = backend.served.count { it == "POST auth/guest/login" }
        openAccount(home)
        assertTrue(AppDriver.idle(8_000) { backend.served.count { it == "POST auth/guest/login" } > logins })
        // The request is counted when it arrives; the session is stored once its answer is back.
        assertTrue(AppDriver.idle(8_000) { repos.authRepo.gotSession() })
    }

    /** Deleting the account from its row asks first, then deletes, logs out and restarts the app. */
    @Test
    fun deleteAccountRestarts() {
        val home = signedInHome()
        val account = openAccount(home)
        AppDriver.await("the delete row") { account.profileAdapter.items?.lastOrNull() is com.zenmefen.edergi.data.model.enums.ProfileItemType.DeleteAccount }
        val list = account.binding!!.thirdList
        AppDriver.await("the rows laid out") { list.childCount == account.profileAdapter.itemCount }
        list.getChildAt(list.childCount - 1).performClick()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(AppDriver.idle(8_000) { repos.authRepo.guest() })
        AppDriver.await("the deletion and the logout") { backend.served.containsAll(listOf("DELETE account/Profile/account-deletion-request", "POST auth/client/logout")) }
        assertEquals(StartupActivity::class.java.name, AppDriver.await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }?.component?.className)
    }

    /**
     * Signing out from the account page logs out on the server once and goes home with a new guest
     * session and its guest account: the tab says so and the account tab offers the sign-in form
     * again, through which the next sign-out ends the same way.
     */
    @Test
    fun logOutLeavesGuest() {
        val home = signedInHome()
        repeat(2) { round ->
            if (round > 0) home.binding.navigation.findViewById<View>(R.id.menu_home)!!.performClick().also { AppDriver.signIn(backend, "905321234567") }
            val logins = backend.served.count { it == "POST auth/guest/login" }
            val account = openAccount(home).binding!!
            AppDriver.await("the signed-in page") { account.rootLayout.visibility == View.VISIBLE }
            account.bottomLayout.performClick()
            // The logins are counted when they arrive; the guest session is stored once the last answer is back.
            AppDriver.await("the guest session") { backend.served.count { it == "POST auth/guest/login" } >= logins + 2 && repos.authRepo.guest() && repos.authRepo.account?.guest == true }
            AppDriver.idle(1_000)
            assertEquals(logins + 2, backend.served.count { it == "POST auth/guest/login" })
            assertTrue(repos.authRepo.guest())
            assertEquals(repos.authRepo.session!!.userId, repos.authRepo.account!!.id)
            assertEquals(round + 1, backend.served.count { it == "POST auth/client/logout" })
            assertTrue(AppDriver.shown(home) is com.zenmefen.edergi.ui.fragment.home.HomeFragment)
            assertEquals(StartupHelper.zvn(), home.binding.navigation.menu.findItem(R.id.menu_signin).title.toString())
            val form = openAccount(home).binding!!
            AppDriver.await("the sign-in form") { form.infoLayout.visibility == View.VISIBLE && form.rootLayout.visibility == View.GONE }
        }
    }

    /** The profile page shows the stored profile, the interest categories and the survey questions. */
    @Test
    fun profileShowsStoredProfile() {
        val home = signedInHome()
        val userId = repos.authRepo.account!!.id
        backend.userRecords(userId)["profile"].asJsonObject.addProperty("hasChild", false)
        // The stored profile is kept in a process-wide preference holder that an earlier test may have filled.
        repos.accountRepo.local.setProfile(null)
        val profile = openProfile(home)
        AppDriver.await("the profile") { profile.binding!!.labelOne.text.toString() == profile.getString(R.string.no_child) }
        AppDriver.await("the survey questions") { profile.surveyAdapter.questions?.size == 2 }
        // The cities are asked for once the profile is shown, and nothing on the page shows them.
        AppDriver.await("the profile's requests") {
            backend.served.containsAll(listOf("GET account/interest", "GET resource/location/cities", "GET survey/client/surveyquestion/profile"))
        }
        // The interest tiles show their names, drawn on the tile, not on their own colour.
        val tiles = profile.binding!!.firstList
        AppDriver.await("the interest tiles") { tiles.childCount == 3 }
        val names = (0 until tiles.childCount).map { (tiles.getChildViewHolder(tiles.getChildAt(it)) as LibraryTabViewHolder).binding.rowText }
        assertEquals(listOf("News", "Science", "Travel"), names.map { it.text.toString() })
        val screen = home.window.decorView.let { root -> Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) } }
        for (name in names) {
            val at = IntArray(2).also { name.getLocationInWindow(it) }
            val pixels = IntArray(name.width * name.height).also { screen.getPixels(it, 0, name.width, at[0], at[1], name.width, name.height) }
            assertTrue(name.text.toString(), pixels.count { it == name.currentTextColor } < pixels.size / 2)
        }
    }

    /** A photo picked from the gallery on the account page is uploaded; the server keeps it as the profile image. */
    @Test
    fun profilePhotoUploaded() {
        val home = signedInHome()
        val userId = repos.authRepo.account!!.id
        val account = openAccount(home)
        account.binding!!.coverImage.performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView.performItemClick(null, 0, 0)
        pickImage(home)
        val profile = backend.userRecords(userId)["profile"].asJsonObject
        assertTrue(AppDriver.idle(8_000) { profile["profileImage"]?.isJsonNull == false })
        val image = profile["profileImage"].asString
        val saved = java.io.File(home.filesDir, "Emag/profilePictures/profileImage.png").readBytes()
        assertTrue(saved.isNotEmpty() && java.net.URL(image).readBytes().contentEquals(saved))
    }

    /** The notification page lists the inbox the push SDK fetches (given its key), newest first. */
    @Test
    fun notificationInboxListed() {
        val push = ObsalioBackend.start(0)
        try {
            for (i in 1..3) push.addInboxItem(JsonParser.parseString("""{"pid":"$i","piid":"i$i","pt":1,"sd":${1000 + i},"st":${if (i == 2) 1 else 2},"ps":{"cx":"Item $i"},"act":{"at":2,"dl":"edergi://item/$i"}}""").asJsonObject)
            val home = AppDriver.startHome()
            Obsalio.init(ObsalioConfiguration.Builder().baseUrl(push.baseUrl).apiKey("test-key").build(home.application))
            // Nothing in the program navigates to the inbox page, so it is opened by its destination.
            val page = AppDriver.open(home, R.id.notificationFragment) as NotificationFragment
            assertTrue(AppDriver.idle(8_000) { page.notificationAdapter.pushObjects?.size == 3 })
            assertEquals(listOf("3", "2", "1"), page.notificationAdapter.pushObjects!!.map { it.pushId })
            // The second filter chip lists only the messages of status 2.
            val chips = page.binding!!.picker.getChildAt(0) as RecyclerView
            chips.scrollToPosition(1)
            chips.measure(2000, 200)
            chips.layout(0, 0, 2000, 200)
            chips.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            assertEquals(listOf("3", "1"), page.notificationAdapter.pushObjects!!.map { it.pushId })
        } finally {
            push.stop()
        }
    }

    /** Edit profile saves name, surname, email and a picked photo, uploaded first, whose address the save sends. */
    @Test
    fun editProfileSaves() {
        val home = signedInHome()
        val userId = repos.authRepo.account!!.id
        val edit = openEditProfile(home, 0)
        val form = edit.binding!!
        pickImage(home)
        AppDriver.await("the upload") { "POST media/image/profileImage" in backend.served && form.progressBar.visibility != View.VISIBLE && form.iconImage.drawable != null }
        // With the photo shown, the fields are full width with a hint, and the page scrolls to its save button, whole above the bottom bar.
        assertTrue(listOf(form.amountInput, form.noteInput, form.descriptionInput).all { it.width == form.headerLayout.width && !it.hint.isNullOrEmpty() })
        val save = form.cancelButton.apply { requestRectangleOnScreen(android.graphics.Rect(0, 0, width, height), true) }
        AppDriver.idle(300)
        val shown = android.graphics.Rect()
        assertTrue(save.height > 0 && save.getGlobalVisibleRect(shown) && shown.height() == save.height && shown.bottom <= home.binding.navigation.top)
        assertEquals(listOf(home.getString(R.string.select_image), home.getString(R.string.button_save)), listOf(form.saveButton.text.toString(), save.text.toString()))
        form.amountInput.setText("Ada")
        form.noteInput.setText("Yilmaz")
        form.descriptionInput.setText("ada@example.com")
        save.performClick()
        // The interests are sent once the saved profile's answer is back.
        AppDriver.await("the save") { "PUT account/profile" in backend.served && backend.served.any { it.endsWith(" account/interest/bulk") } }
        val stored = backend.userRecords(userId)["profile"].asJsonObject
        assertEquals("Ada", stored["name"].asString)
        assertEquals("Yilmaz", stored["surname"].asString)
        assertEquals("${backend.url}cdn/images/profile/$userId.png", stored["profileImage"].asString)
        // The form shows the saved profile once its answer is handed back (not after the test ends).
        AppDriver.await("the saved profile") { edit.viewModel.profileResult.value?.data?.name == "Ada" }
    }

    /** Edit profile's camera asks for its permission first; the photo taken is uploaded and the save sends the served address. */
    @Test
    fun editProfileCameraPhotoSaved() {
        val home = signedInHome()
        val userId = repos.authRepo.account!!.id
        val edit = openEditProfile(home, 1)
        val asked = shadowOf(home).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        shadowOf(home.application).grantPermissions(Manifest.permission.CAMERA)
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        val camera = generateSequence { shadowOf(home).nextStartedActivityForResult }.first { it.intent.action == MediaStore.ACTION_IMAGE_CAPTURE }.intent
        // The camera app writes its photo where the intent tells it to, then answers OK.
        home.contentResolver.openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)!!)!!.use {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        shadowOf(home).receiveResult(camera, Activity.RESULT_OK, null)
        AppDriver.await("the upload") { "POST media/image/profileImage" in backend.served && edit.binding!!.progressBar.visibility != View.VISIBLE }
        val shown = edit.viewModel.profileResult.value
        edit.binding!!.cancelButton.performClick()
        AppDriver.await("the save") { "PUT account/profile" in backend.served }
        assertEquals("${backend.url}cdn/images/profile/$userId.png", backend.userRecords(userId)["profile"].asJsonObject["profileImage"].asString)
        AppDriver.await("the saved profile") { edit.viewModel.profileResult.value !== shown }
    }

    /** Edit profile saved with no city picked sends no city. */
    @Test
    fun editProfileWithoutACitySavesNoCity() {
        val home = signedInHome()
        val userId = repos.authRepo.account!!.id
        openProfile(home).binding!!.actionButton.performClick()
        val edit = AppDriver.await { AppDriver.shown(home) as? UpdateProfileFragment }!!
        AppDriver.await("the profile and the cities") { edit.profileResource != null && !edit.cities.isNullOrEmpty() }
        val form = edit.binding!!
        form.amountInput.setText("Ada")
        form.noteInput.setText("Yilmaz")
        form.descriptionInput.setText("ada@example.com")
        form.cancelButton.performClick()
        AppDriver.await("the save") { "PUT account/profile" in backend.served }
        assertTrue(backend.userRecords(userId)["profile"].asJsonObject["cityId"]?.isJsonNull != false)
    }

    /** The settings page stores its two switches; turning auto sync on (downloads not Wi-Fi only) syncs the library records. */
    @Test
    fun settingsSwitchesStored() {
        val home = signedInHome()
        // The home feed's header has the settings button.
        AppDriver.await { AppDriver.shown(home).view?.findViewById<View>(R.id.menu_button) }!!.performClick()
        val settings = AppDriver.await { AppDriver.shown(home) as? SettingsFragment }!!
        settings.binding!!.privacySwitch.isChecked = false
        settings.binding!!.privacySwitch.isChecked = true
        assertEquals(true, AppSettings.wifiDownloadOnly.data)
        settings.binding!!.privacySwitch.isChecked = false
        assertEquals(false, AppSettings.wifiDownloadOnly.data)
        // The server's records: one without an issue id, which is left out.
        backend.userRecords(repos.authRepo.account!!.id)["downloads"].asJsonArray.apply {
            listOf("""{"issueId":"i5","status":0,"paperId":"p3"}""", """{"status":0,"paperId":"p3"}""").forEach { add(JsonParser.parseString(it)) }
        }
        val before = backend.served.count { it == "GET account/issuedownload" }
        settings.binding!!.notificationSwitch.isChecked = false
        settings.binding!!.notificationSwitch.isChecked = true
        assertEquals(true, AppSettings.autoSync.data)
        assertTrue(AppDriver.idle(5_000) { backend.served.count { it == "GET account/issuedownload" } > before })
        assertTrue(AppDriver.idle(5_000) { runBlocking { repos.accountRepo.local.getLibraryRecords() }.map { it.issueId } == listOf("i5") })
    }

    /** The notification settings screen's switch turns the issue notifications off and keeps the account's other preferences. */
    @Test
    fun issueNotificationSwitchKeepsTheOtherPreferences() {
        signedInHome()
        val switch = Robolectric.buildActivity(NotificationSettingsActivity::class.java).setup().get().findViewById<CompoundButton>(R.id.issue_switch)!!
        AppDriver.await("the stored preferences") { switch.isChecked }
        switch.performClick()
        val preferences = backend.userRecords(repos.authRepo.account!!.id)["preferences"].asJsonObject
        AppDriver.await("the preferences sent") { !preferences["issueNotification"].asBoolean }
        assertEquals(listOf(true, true, true), listOf("autoPush", "showSettings", "showStatistics").map { preferences[it].asBoolean })
    }

    /** The account page shows the user's name; its document row opens the document page, which downloads its PDF and shows it. */
    @Test
    fun accountPageShowsNameAndADocumentRowOpensItsPdf() {
        val home = signedInHome()
        backend.userRecords(repos.authRepo.account!!.id)["profile"].asJsonObject.apply { addProperty("name", "Ada"); addProperty("surname", "Yilmaz") }
        repos.accountRepo.local.setProfile(null)
        val account = openAccount(home)
        AppDriver.await("the name") { account.binding!!.captionText.text.toString() == "Ada Yilmaz" }
        val view = openDocument(home, account)
        assertTrue(AppDriver.idle(8_000) { view.pageCount > 0 })
        assertTrue("GET cdn/documents/privacy.pdf" in backend.served)
    }

    /** A circle photo without a url keeps the given icon (the profile edit activity's loader, which no page of the app opens). */
    @Test
    fun circlePhotoWithoutAUrlKeepsItsIcon() {
        val home = AppDriver.startHome()
        val image = android.widget.ImageView(home).apply { loadCircle(null, R.drawable.profile_account_icon) }
        val icon = (home.getDrawable(R.drawable.profile_account_icon) as BitmapDrawable).bitmap
        assertTrue(AppDriver.idle(3_000) { (image.drawable as? BitmapDrawable)?.bitmap?.sameAs(icon) == true })
    }

    /** The account page's first document row tapped: the viewer of the document page it opens. */
    private fun openDocument(home: HomeActivity, account: AccountFragment): com.zenmefen.edergi.ui.widget.PDFPlusView {
        val row = AppDriver.await { account.documentAdapter.documentItems?.indexOfFirst { it is DocumentItemType.Doc }?.takeIf { it >= 0 } }!!
        // Scrolled to the row and laid out tall, as each row fills the list's height.
        val list = account.binding!!.fourthList.apply { scrollToPosition(row); measure(0, 0); layout(0, 0, 1000, 2000) }
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        return AppDriver.await { AppDriver.shown(home) as? DocumentFragment }!!.view!!.findViewById(R.id.pdfView)!!
    }

    /** A document whose download breaks off is not kept as downloaded: opened again, it is downloaded anew and shown. */
    @Test
    fun brokenDocumentDownloadIsFetchedAgain() {
        val pdf = Buffer().write(File("stubs/backend/data/issue.pdf").readBytes())
        val files = MockWebServer().apply {
            enqueue(MockResponse().setChunkedBody(pdf.clone(), 1024).setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY))
            enqueue(MockResponse().setBody(pdf))
            start()
        }
        // The stand-in serves its own store here, whose documents are served by that file server.
        val store = Files.createTempDirectory("store").toFile()
        File("stubs/backend/data").listFiles()!!.forEach { it.copyTo(File(store, it.name)) }
        File(store, "store.json").run { writeText(readText().replace("{base}cdn/documents/", files.url("/").toString())) }
        backend.stop()
        val own = BackendServer(store).start()
        try {
            val home = AppDriver.startHome().also { AppDriver.signIn(own, "905321234567") }
            openDocument(home, openAccount(home))
            AppDriver.await("the broken download") { files.requestCount == 1 }
            AppDriver.idle(1_000)
            home.onBackPressed()
            val view = openDocument(home, AppDriver.await { AppDriver.shown(home) as? AccountFragment }!!)
            assertTrue(AppDriver.idle(8_000) { files.requestCount == 2 && view.pageCount > 0 })
        } finally {
            own.stop()
            files.shutdown()
        }
    }

    /** The account page's library and promotion rows open their pages through the graph's actions. */
    @Test
    fun accountRowsOpenTheirPages() {
        val home = signedInHome()
        openAccount(home)
        // The page is made anew on each return; its lists fill once the profile is read.
        fun lists() = (AppDriver.shown(home) as AccountFragment).binding!!.also { b -> AppDriver.await("the account's lists") { b.thirdList.childCount > 1 } }
        val pages = listOf("LibraryFragment", "FavoritesFragment", "BookmarksFragment", "ScreenshotsFragment")
        for ((row, page) in pages.withIndex()) {
            lists().firstList.findViewHolderForAdapterPosition(row + 1)!!.itemView.performClick()
            AppDriver.idle(500)
            assertEquals(page, AppDriver.shown(home).javaClass.simpleName)
            home.onBackPressed()
            AppDriver.idle(500)
        }
        lists().thirdList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        AppDriver.await("the promotion page") { AppDriver.shown(home).javaClass.simpleName == "RegisterPromotionFragment" }
    }
}
