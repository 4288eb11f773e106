/*
 * Shows a pattern lock screen for a locked app, with an optional biometric prompt, and decides
 * what follows each drawn pattern. onCreate reads the target package and caller from the launching
 * intent. It then wires the pattern view to a checking listener and to an Rx stream that only
 * logs, builds the biometric prompt, and prepares a timestamped photo file for intruder capture. A
 * matching pattern either opens LockAppsActivity or records the unlock, broadcasts UNLOCK_ACTION
 * and clears the package's locked flag. Wrong patterns are counted, and the third one may capture
 * a photo and post a notification before sending the user home.
 */
package com.app.multilock.applock

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.andrognito.patternlockview.PatternLockView
import com.andrognito.patternlockview.listener.PatternLockViewListener
import com.andrognito.patternlockview.utils.PatternLockUtils
import com.andrognito.rxpatternlockview.RxPatternLockView
import com.andrognito.rxpatternlockview.events.PatternLockCompoundEvent
import com.app.iconchanger.fingerprintlock.renameapps.iconchanger.replaceicon.R
import com.app.multilock.activities.SplashActivity
import app.camera.CameraCaptureLiveData
import app.lock.LockPrefs
import app.lock.biometric.UnlockAuthCallback
import app.lock.biometric.UnlockBiometricListener
import app.lock.biometric.UnlockPatternRunnable
import app.lock.biometric.UnlockQuestionListener
import app.locker.LockerRepository
import io.reactivex.functions.Consumer
import java.io.File
import java.util.concurrent.Executor

/**
 * Holds the state of one lock session; the wrong-attempt count and photo file live only as long as
 * this activity instance.
 */
class UnlockAppsActivity : AppCompatActivity() {

    lateinit var patternLockView: PatternLockView
    lateinit var lockPreference: LockPrefs
    /**
     * Read from the lock_package_name extra; after a correct pattern it is saved as the last
     * package, broadcast, and unlocked in the repository.
     */
    @JvmField var lockPackageName: String? = null
    /**
     * Compared with lock_from_lock_main_activity to choose where a correct pattern leads; Kotlin's
     * equals on a null String? returns false, so a missing extra takes the unlock-broadcast path.
     */
    @JvmField var lockFrom: String? = null
    lateinit var lockerRepository: LockerRepository
    private val tag = "UnlockAppsActivity"
    /**
     * Created in onCreate with the photo file, and only started after the third wrong pattern when
     * intruder capture is enabled.
     */
    private lateinit var frontPictureClass: CameraCaptureLiveData
    /**
     * Built with the main executor, so authCallback is invoked on the UI thread.
     */
    lateinit var biometricPrompt: BiometricPrompt
    private lateinit var mainExecutor: Executor
    private lateinit var authCallback: BiometricPrompt.AuthenticationCallback
    /**
     * Counts wrong patterns in this instance and is set back to initialValue once it reaches 3.
     */
    var wrongAttemptCount = initialValue
    private lateinit var lockTip: TextView
    private lateinit var forgetPasswordView: ImageView
    lateinit var fingerImg: ImageView
    /**
     * String form of the last completed pattern from PatternLockUtils, compared against the stored
     * pattern.
     */
    private var enteredPattern = ""

    companion object {
        const val initialValue = 0
    }

    /**
     * Back never returns to the locked app: after LockScreenHelper.onBackToHome() it launches the
     * home screen and removes this task.
     */
    override fun onBackPressed() {
        LockScreenHelper.onBackToHome()
        val i = Intent(Intent.ACTION_MAIN)
        i.addCategory(Intent.CATEGORY_HOME)
        startActivity(i)
        finishAndRemoveTask()
    }

    /**
     * The Disposable returned by the Rx subscription is not kept, so the ignored-result lint check
     * is suppressed.
     */
    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_apps_unlock)
        lockPreference = LockPrefs(this)
        lockerRepository = LockerRepository(this)
        fingerImg = findViewById(R.id.fingerImg)
        lockTip = findViewById(R.id.lock_tip)
        // Either extra may be absent, in which case getStringExtra returns null.
        lockPackageName = intent.getStringExtra("lock_package_name")
        lockFrom = intent.getStringExtra("lock_from")
        Log.e(tag, "" + lockPackageName)
        patternLockView = findViewById(R.id.pattern_lock_view)
        forgetPasswordView = findViewById(R.id.forgetPassword)
        forgetPasswordView.setOnClickListener(UnlockQuestionListener(this))

        // Stealth mode keeps the pattern input working but does not draw the path the user traces.
        if (lockPreference.isPatternHidden) {
            patternLockView.setInStealthMode(true)
        }
        patternLockView.addPatternLockListener(patternListener)
        // A second observer of the same view; this stream only logs event types, while
        // patternListener does the checking.
        RxPatternLockView.patternChanges(patternLockView)
            .subscribe(object : Consumer<PatternLockCompoundEvent> {
                override fun accept(event: PatternLockCompoundEvent) {
                    // Event types: 0 started, 1 progress, 2 complete, 3 cleared. The pattern is
                    // the secret, so no log line holds it.
                    when (event.eventType) {
                        0 -> Log.e(javaClass.name, "Pattern drawing started")
                        1 -> Log.e(
                            javaClass.name,
                            "Pattern progress"
                        )
                        2 -> Log.e(
                            javaClass.name,
                            "Pattern complete"
                        )
                        3 -> Log.e(javaClass.name, "Pattern has been cleared")
                    }
                }
            })
        mainExecutor = ContextCompat.getMainExecutor(this)
        authCallback = UnlockAuthCallback(this)
        biometricPrompt = BiometricPrompt(this, mainExecutor, authCallback)
        // Either a weak biometric or a device credential counts here; only BIOMETRIC_SUCCESS makes
        // the icon visible, and results with no branch, such as no enrolment, leave the layout's
        // visibility as it is.
        when (BiometricManager.from(this)
            .canAuthenticate(
                BiometricManager.Authenticators.BIOMETRIC_WEAK or
                        BiometricManager.Authenticators.DEVICE_CREDENTIAL
            )) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                fingerImg.visibility = View.VISIBLE
            }
            // Shows a message but leaves the fingerprint icon's visibility untouched.
            BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED -> {
                Toast.makeText(
                    this,
                    getString(R.string.error_security_update_required),
                    Toast.LENGTH_LONG
                ).show()
            }
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                fingerImg.visibility = View.GONE
                Toast.makeText(
                    this,
                    getString(R.string.message_no_support_biometrics),
                    Toast.LENGTH_LONG
                ).show()
            }
            // Both statuses share one generic error message and change no visibility.
            BiometricManager.BIOMETRIC_STATUS_UNKNOWN,
            BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED -> {
                Toast.makeText(this, getString(R.string.error_unknown), Toast.LENGTH_LONG).show()
            }
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                fingerImg.visibility = View.GONE
                Toast.makeText(
                    this,
                    getString(R.string.message_no_hardware_available),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
        // Set whatever the status; a view set to GONE receives no clicks, so a hidden icon cannot
        // start the prompt.
        fingerImg.setOnClickListener(UnlockBiometricListener(this))
        // The name comes from the current time in milliseconds, e.g. 1234 gives IMG_1234.jpeg.
        val fileName = "IMG_" + System.currentTimeMillis()
        // The intruders directory under external storage is created on every open of this screen,
        // even if no capture happens.
        val extStorageDirectory = Environment.getExternalStorageDirectory().toString()
        val location = "$extStorageDirectory/MyLocker/intruders/"
        val storageDir = File(location)
        if (!storageDir.exists()) {
            storageDir.mkdirs()
        }
        // The name is fixed here, so any capture in this instance writes to this one file.
        val photoFile = File(storageDir, "$fileName.jpeg")

        frontPictureClass = CameraCaptureLiveData(application, photoFile)
    }

    /**
     * The initializer runs at construction, before onCreate, but the lateinit fields it uses are
     * only read inside callbacks that fire after onCreate has set them.
     */
    private val patternListener: PatternLockViewListener =
        object : PatternLockViewListener {
            override fun onStarted() {
                Log.e(javaClass.name, "Pattern drawing started")
            }

            override fun onProgress(progressPattern: List<PatternLockView.Dot>) {
                Log.e(javaClass.name,
                    "Pattern progress"
                )
            }

            override fun onComplete(pattern: List<PatternLockView.Dot>) {
                Log.e(javaClass.name,
                    "Pattern complete  Listener"
                )
                // Converts the dot list to the same string format used for the stored pattern, so
                // a plain string comparison works.
                enteredPattern = PatternLockUtils.patternToString(patternLockView, pattern)
                Log.e("Pat", "  pattern drawn")
                // On a match the screen always finishes, whichever branch runs.
                if (lockPreference.getPatternDrawn() == enteredPattern) {
                    // Coming from the main lock screen, a correct pattern opens LockAppsActivity
                    // and records no unlock.
                    if (lockFrom.equals("lock_from_lock_main_activity")) {
                        startActivity(
                            Intent(
                                this@UnlockAppsActivity,
                                LockAppsActivity::class.java
                            )
                        )
                    } else {
                        // Time and package are saved first; the broadcast then carries the same
                        // values as extras for whatever listens for UNLOCK_ACTION.
                        lockPreference.setLockCurrentTime(System.currentTimeMillis())
                        lockPreference.setLastPkgName(lockPackageName.toString())
                        Log.e(
                            tag,
                            "  Gesture Activity    ${lockPreference.getLastPkgName()}"
                        )
                        val serviceIntent = Intent("UNLOCK_ACTION")
                        serviceIntent.putExtra("LOCK_SERVICE_LASTTIME", System.currentTimeMillis())
                        serviceIntent.putExtra("LOCK_SERVICE_LASTAPP", lockPackageName)
                        sendBroadcast(serviceIntent)
                        // Clears the locked flag for this package in the repository after the
                        // broadcast.
                        lockerRepository.setLocked(lockPackageName.toString(), false)
                    }
                    finishAndRemoveTask()
                } else {
                    // Shows the wrong state in the pomegranate color before UnlockPatternRunnable
                    // runs 500 ms later on the main looper.
                    patternLockView.setViewMode(PatternLockView.PatternViewMode.WRONG)
                    patternLockView.setWrongStateColor(resources.getColor(R.color.pomegranate))
                    val handler = Handler()
                    handler.postDelayed(UnlockPatternRunnable(this@UnlockAppsActivity), 500)
                    // Trace: attempts 1 and 2 only show the tip; the third reaches 3 and enters
                    // the branch below.
                    wrongAttemptCount += 1
                    if (wrongAttemptCount >= 3) {
                        // Photo and notification happen only when intruder capture is enabled; the
                        // reset and jump home happen either way.
                        if (lockPreference.isTakeIntruder) {
                            // Increments the stored notification count once per triggered capture.
                            lockPreference.setNotificationCount(lockPreference.getNotificationCount() + 1)
                            frontPictureClass.startCapture()
                            val notificationManager =
                                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                            val builder: NotificationCompat.Builder
                            // From Android O a notification needs a channel; channel 1212 is
                            // created only when getNotificationChannel reports it missing, then
                            // reused.
                            builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                if (notificationManager.getNotificationChannel("1212") == null) {
                                    val notificationChannel = NotificationChannel(
                                        "1212",
                                        "Intruder",
                                        NotificationManager.IMPORTANCE_HIGH
                                    )
                                    notificationChannel.enableVibration(true)
                                    notificationChannel.vibrationPattern = longArrayOf(
                                        100, 200, 300, 400, 500, 400, 300, 200, 400
                                    )
                                    notificationManager.createNotificationChannel(notificationChannel)
                                }
                                NotificationCompat.Builder(this@UnlockAppsActivity, "1212")
                            } else {
                                val title = "Intruder"
                                Log.e("titles", title)
                                NotificationCompat.Builder(this@UnlockAppsActivity, "1212")
                            }
                            // Tapping the notification opens SplashActivity; request code 1212
                            // with FLAG_UPDATE_CURRENT reuses one PendingIntent and updates its
                            // extras.
                            val intent = Intent(this@UnlockAppsActivity, SplashActivity::class.java)
                            intent.flags =
                                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                            val pendingIntent = PendingIntent.getActivity(
                                this@UnlockAppsActivity,
                                1212,
                                intent,
                                PendingIntent.FLAG_UPDATE_CURRENT
                            )
                            builder.setContentTitle("Intruder Detected")
                            builder.setSmallIcon(R.mipmap.ic_launcher)
                            builder.setContentText("Intruder : Someone tried to open your lock!")
                            builder.setDefaults(NotificationCompat.DEFAULT_ALL)
                            builder.setAutoCancel(true)
                            builder.setContentIntent(pendingIntent)
                            builder.setTicker("Intruder : Someone tried to open your lock!")
                            builder.setVibrate(longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400))
                            // Below O the badge number is set on the notification itself.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                                builder.setNumber(1)
                            }
                            val n = builder.build()
                            // The fixed id 0 means each new intruder notification replaces the
                            // previous one instead of adding another.
                            notificationManager.notify(0, n)
                        }
                        // The count is reset before leaving, and the user is sent to the home
                        // screen as on back press.
                        wrongAttemptCount = initialValue
                        val i = Intent(Intent.ACTION_MAIN)
                        i.addCategory(Intent.CATEGORY_HOME)
                        startActivity(i)
                        finishAndRemoveTask()
                    }
                    // Set on every wrong pattern, including the third, which has already asked the
                    // activity to finish.
                    lockTip.text = "Wrong pattern please try again!"
                }
            }

            override fun onCleared() {
                Log.e(javaClass.name, "Pattern has been cleared")
            }
        }

    /**
     * Also removes the task from recents whenever the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        finishAndRemoveTask()
    }
}
