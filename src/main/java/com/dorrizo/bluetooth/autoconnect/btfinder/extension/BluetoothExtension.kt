package com.dorrizo.bluetooth.autoconnect.btfinder.extension

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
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
import android.util.Log
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.widget.Toast
import com.dorrizo.bluetooth.autoconnect.btfinder.R
import com.dorrizo.bluetooth.autoconnect.btfinder.models.BluetoothData
import com.google.firebase.analytics.FirebaseAnalytics
import g0.w_2
import p0.k_2
import r0.b0_2
import s0.d_2
import w5.b_2
import java.lang.reflect.InvocationTargetException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Null name or address becomes "Unknown", so BluetoothData never holds null. Reading the name
 * needs the connect permission on API 31+.
 */
@SuppressLint("MissingPermission")
fun BluetoothDevice.toBluetoothDeviceDomain(): BluetoothData {
    return BluetoothData(
        bluetoothName = name ?: "Unknown",
        bluetoothAddress = address ?: "Unknown"
    )
}

fun Activity.hasPermission(permission: String) =
    checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED


/**
 * Checks the transport only, not whether the network actually reaches the internet. Any transport
 * other than Wi-Fi, cellular or Ethernet gives false, as does having no active network.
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
    // The insets controller exists from API 30; older versions use the systemUiVisibility flags
    // below.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        d_2.f(window)
        val insetsController: WindowInsetsController? = window.insetsController
        if (insetsController != null) {
            insetsController.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
            b0_2.q(insetsController)
        }
    } else {
        // IMMERSIVE_STICKY lets the bars reappear on a swipe and hide again by themselves.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }
}

fun Context.hasLocationPermissions(): Boolean {
    return b_2.q0(
        this,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
}

fun Context.hasBluetoothPermissions(): Boolean {
    return b_2.q0(
        this,
        Manifest.permission.BLUETOOTH
    )
}

/**
 * BLUETOOTH_SCAN is a runtime permission only from API 31. Older versions always get true here,
 * and the connect and advertise checks below follow the same rule.
 */
fun Context.hasBluetoothScanPermissions(): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        b_2.q0(
            this,
            Manifest.permission.BLUETOOTH_SCAN
        )
    } else {
        true
    }
}

fun Context.hasBluetoothConnectPermissions(): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        b_2.q0(
            this,
            Manifest.permission.BLUETOOTH_CONNECT
        )
    } else {
        true
    }
}

fun Context.hasBluetoothAdvertisePermissions(): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        b_2.q0(
            this,
            Manifest.permission.BLUETOOTH_ADVERTISE
        )
    } else {
        true
    }
}

fun Context.hasBluetoothAdminPermissions(): Boolean {
    return b_2.q0(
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
 * Nothing is logged if either argument is null. The key is both the event name and the bundle's
 * only parameter name.
 */
fun Context.logEvent(key: String?, value: String?) {
    if (key != null && value != null) {
        val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val bundle = Bundle()
        bundle.putString(key, value)
        firebaseAnalytics.logEvent(key, bundle)
    }
}

fun showNotification(context: Context, title: String, content: String, notificationId: Int) {
    val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        o3.a_2.o()
        notificationManager.createNotificationChannel(o3.a_2.b())
    }

    // The builder posts to "default_channel_id". On API 26+ the channel created above must use
    // this same ID for the notification to appear.
    val builder = w_2(context, "default_channel_id")
    builder.p.icon = R.drawable.ic_bluetooth
    builder.e = w_2.b(title)
    builder.f = w_2.b(content)
    builder.i = 0

    // Posting again with the same notificationId replaces the earlier notification.
    notificationManager.notify(notificationId, builder.a())
}

fun View.show() {
    this.visibility = View.VISIBLE
}

fun View.hide() {
    this.visibility = View.GONE
}

/**
 * Uses the default time zone and locale, 12-hour clock. Example: 0 in UTC with English gives
 * "January 01, 1970 12:00 AM".
 */
fun formatTimestamp(timestamp: Long): String {
    val sdf = SimpleDateFormat("MMMM dd, yyyy hh:mm a", Locale.getDefault())
    val date = Date(timestamp)
    return sdf.format(date)
}

fun Context.shareApp() {
    val appPackageName = applicationContext.packageName
    val shareLink = "https://play.google.com/store/apps/details?id=$appPackageName"

    val shareIntent = Intent(Intent.ACTION_SEND)
    shareIntent.type = "text/plain"
    shareIntent.putExtra(Intent.EXTRA_TEXT, shareLink)

    val chooserIntent = Intent.createChooser(shareIntent, "Share via")

    // If no app accepts plain-text sends, nothing is started.
    if (shareIntent.resolveActivity(packageManager) != null) {
        startActivity(chooserIntent)
    }
}

/**
 * Handles the single permissionName. If it is missing, either the rationale path or a direct
 * request runs, both tagged with requestCode. If it is granted, host methods annotated with
 * requestCode are invoked.
 */
fun Activity.requestPermission(
    permissionString: String,
    requestCode: Int,
    permissionName: String
) {
    val permissions = arrayOf(permissionName)
    val helper = k_2.m(this)
    val positiveButton = helper.c().getString(android.R.string.ok)
    val negativeButton = helper.c().getString(android.R.string.cancel)

    if (!b_2.q0(helper.c(), *permissions)) {
        // Show the rationale first if any permission needs it, else ask directly
        for (permission in permissions) {
            if (helper.p(permission)) {
                helper.q(permissionString, positiveButton, negativeButton, -1, requestCode, *permissions)
                return
            }
        }
        helper.b(requestCode, *permissions)
        return
    }

    // Already granted: treat every permission as granted and run the host's annotated methods
    val host: Any = helper.c
    // A new IntArray is all zeros, and zero equals PERMISSION_GRANTED, so each entry lands in
    // granted.
    val grantResults = IntArray(permissions.size)
    val granted = ArrayList<String>()
    val denied = ArrayList<String>()
    for (index in permissions.indices) {
        if (grantResults[index] == 0) {
            granted.add(permissions[index])
        } else {
            denied.add(permissions[index])
        }
    }
    if (granted.isNotEmpty() && denied.isEmpty()) {
        var hostClass: Class<*>? = host.javaClass
        // AndroidAnnotations generates subclasses ending in "_"; start from the original class
        if (host.javaClass.simpleName.endsWith("_")) {
            try {
                if (Class.forName("org.androidannotations.api.view.HasViews").isInstance(host)) {
                    hostClass = hostClass?.superclass
                }
            } catch (e: ClassNotFoundException) {
                // AndroidAnnotations is not present
            }
        }
        // Walks up the superclasses, so matching methods declared at every level of the hierarchy
        // run.
        while (hostClass != null) {
            for (method in hostClass.declaredMethods) {
                val annotation = method.getAnnotation(ya.a_2::class.java)
                if (annotation != null && annotation.value == requestCode) {
                    // Annotated methods must take no arguments. One with parameters throws, and
                    // matching methods already invoked have still run.
                    if (method.parameterTypes.isNotEmpty()) {
                        throw RuntimeException(
                            "Cannot execute method " + method.name +
                                    " because it is non-void method and/or has input parameters."
                        )
                    }
                    try {
                        // Private methods are made accessible first. Failures inside the call are
                        // logged, not rethrown.
                        if (!method.isAccessible) {
                            method.isAccessible = true
                        }
                        method.invoke(host)
                    } catch (e: IllegalAccessException) {
                        Log.e("EasyPermissions", "runDefaultMethod:IllegalAccessException", e)
                    } catch (e: InvocationTargetException) {
                        Log.e("EasyPermissions", "runDefaultMethod:InvocationTargetException", e)
                    }
                }
            }
            hostClass = hostClass.superclass
        }
    }
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}
