/*
 * Stateless top-level helpers and extensions used across screens, each working only on the
 * Context, Activity or View passed in. They convert Bluetooth devices into BluetoothData, check
 * runtime permissions through EasyPermissions, probe the active network, switch view visibility
 * and system bars, format timestamps, and post toasts, notifications, analytics events and share
 * intents. The SCAN, CONNECT and ADVERTISE checks pass outright below API 31 (S). The BLUETOOTH,
 * BLUETOOTH_ADMIN and fine-location checks run on every version.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.extension

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.widget.Toast
import com.dorrizo.bluetooth.autoconnect.btfinder.R
import com.dorrizo.bluetooth.autoconnect.btfinder.models.BluetoothData
import androidx.core.app.NotificationCompat
import com.google.firebase.analytics.FirebaseAnalytics
import pub.devrel.easypermissions.EasyPermissions
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The annotation only silences lint for reading name and address; no permission is checked here,
 * so the caller must already hold what the platform requires.
 */
@SuppressLint("MissingPermission")
fun BluetoothDevice.toBluetoothDeviceDomain(): BluetoothData {
    // A null name or address becomes the literal "Unknown", so several unnamed devices can show
    // the same name.
    return BluetoothData(
        bluetoothName = name ?: "Unknown",
        bluetoothAddress = address ?: "Unknown"
    )
}

/**
 * A denied permission and a never-requested one both give false.
 */
fun Activity.hasPermission(permission: String) =
    checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED


/**
 * True only when the active network reports a Wi-Fi, cellular or Ethernet transport. No active
 * network, null capabilities or any other transport give false. It does not check that the network
 * really reaches the internet.
 */
fun Context.isInternetConnected(): Boolean {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val network: Network = connectivityManager.activeNetwork ?: return false
    val activeNetwork: NetworkCapabilities =
        connectivityManager.getNetworkCapabilities(network) ?: return false
    return when {
        activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
        activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
        activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
        else -> false
    }
}

fun Activity.hideSystemUI() {
    // API 30 (R) and later use the insets controller; older versions fall back to the
    // systemUiVisibility flags below.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // Lets content lay out edge to edge instead of being inset by the now-hidden bars.
        window.setDecorFitsSystemWindows(false)
        val insetsController: WindowInsetsController? = window.insetsController
        if (insetsController != null) {
            insetsController.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
            // A swipe from the edge shows the bars briefly, and they then hide again.
            insetsController.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    } else {
        // The LAYOUT flags keep the content size fixed while the bars toggle, and IMMERSIVE_STICKY
        // re-hides the bars after a swipe.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }
}

/**
 * Only fine location is checked, so a coarse-only grant gives false.
 */
fun hasLocationPermissions(context: Context): Boolean {
    return EasyPermissions.hasPermissions(
        context,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
}

fun Context.hasBluetoothPermissions(): Boolean {
    return EasyPermissions.hasPermissions(
        this,
        Manifest.permission.BLUETOOTH
    )
}

fun hasBluetoothScanPermissions(context: Context): Boolean {
    // The runtime BLUETOOTH_SCAN permission exists only from API 31. Below that this returns true,
    // and the connect and advertise checks behave the same way.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        EasyPermissions.hasPermissions(
            context,
            Manifest.permission.BLUETOOTH_SCAN
        )
    } else {
        true
    }
}

fun Context.hasBluetoothConnectPermissions(): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        EasyPermissions.hasPermissions(
            this,
            Manifest.permission.BLUETOOTH_CONNECT
        )
    } else {
        true
    }
}

fun Context.hasBluetoothAdvertisePermissions(): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        EasyPermissions.hasPermissions(
            this,
            Manifest.permission.BLUETOOTH_ADVERTISE
        )
    } else {
        true
    }
}

fun Context.hasBluetoothAdminPermissions(): Boolean {
    return EasyPermissions.hasPermissions(
        this,
        Manifest.permission.BLUETOOTH_ADMIN
    )
}

fun Context.toast(text: String) {
    Toast.makeText(
        this,
        "" + text,
        Toast.LENGTH_SHORT
    ).show()
}

/**
 * Does nothing if key or value is null. Otherwise the event name and its single parameter name are
 * both key. For example, key "scan" with value "start" logs event scan with scan=start.
 */
fun logEvent(context: Context, key: String?, value: String?) {
    if (key != null && value != null) {
        val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val bundle = Bundle()
        bundle.putString(key, value)
        firebaseAnalytics.logEvent(key, bundle)
    }
}

fun showNotification(context: Context, title: String, content: String, notificationId: Int) {
    val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    // Channels are required from API 26. Creating one whose id already exists on every call does
    // not duplicate it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        notificationManager.createNotificationChannel(
            NotificationChannel("default_channel_id", "Default", NotificationManager.IMPORTANCE_DEFAULT)
        )
    }

    // The channel id must match the one created above, or on API 26+ the notification is not
    // shown.
    val builder = NotificationCompat.Builder(context, "default_channel_id")
        .setSmallIcon(R.drawable.ic_bluetooth)
        .setContentTitle(title)
        .setContentText(content)
        .setPriority(NotificationCompat.PRIORITY_DEFAULT)

    // Reusing a notificationId that is still shown replaces that notification.
    notificationManager.notify(notificationId, builder.build())
}

fun View.show() {
    this.visibility = View.VISIBLE
}

/**
 * GONE also removes the view's layout space, unlike invisible below.
 */
fun View.hide() {
    this.visibility = View.GONE
}

fun formatTimestamp(timestamp: Long): String {
    // A new formatter on each call means no SimpleDateFormat instance is shared between threads.
    // The output has the full month name, day, four-digit year and 12-hour time with an AM/PM
    // marker, in the device's default locale and time zone.
    val sdf = SimpleDateFormat("MMMM dd, yyyy hh:mm a", Locale.getDefault())
    val date = Date(timestamp)
    return sdf.format(date)
}

fun Context.shareApp() {
    val appPackageName = applicationContext.packageName
    // The shared text is a store listing link built from this app's own package name.
    val shareLink = "https://play.google.com/store/apps/details?id=$appPackageName"

    val shareIntent = Intent(Intent.ACTION_SEND)
    shareIntent.type = "text/plain"
    shareIntent.putExtra(Intent.EXTRA_TEXT, shareLink)

    val chooserIntent = Intent.createChooser(shareIntent, "Share via")

    // If no installed app handles a plain-text send, nothing happens and the user gets no
    // feedback.
    if (shareIntent.resolveActivity(packageManager) != null) {
        startActivity(chooserIntent)
    }
}

/**
 * Handles the single permissionName. If it is missing, either the rationale path or a direct
 * request runs, both tagged with requestCode. If it is granted, host methods annotated with
 * @AfterPermissionGranted(requestCode) are invoked.
 */
fun requestPermission(
    activity: Activity,
    permissionString: String,
    requestCode: Int,
    permissionName: String
) {
    EasyPermissions.requestPermissions(activity, permissionString, requestCode, permissionName)
}

/**
 * INVISIBLE hides the view but keeps its space in the layout.
 */
fun View.invisible() {
    this.visibility = View.INVISIBLE
}
