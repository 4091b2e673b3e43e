/*
 * Shows a set of Bluetooth devices in a RecyclerView and lets the user add any of them to a
 * trusted list kept in SharedPreferences. The saved list is read into trustedDeviceList when the
 * adapter is built. Each tap on a row's add button appends an entry, rewrites the whole list as
 * JSON and then tells the listener. Binding also asks for BLUETOOTH_CONNECT on Android 12 and
 * later when it is missing.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.adapters

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dorrizo.bluetooth.autoconnect.btfinder.R
import com.dorrizo.bluetooth.autoconnect.btfinder.models.AllTrustedDeviceModelClass
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class TrustedPairDeviceAdapter(
    private val context: Context,
    private val devices: Set<BluetoothDevice>,
    private val addItemClickListener: AddItemClickListener,
) : RecyclerView.Adapter<TrustedPairDeviceAdapter.ViewHolder>() {
    companion object {
        /**
         * Request code passed to requestPermissions, so the activity can match the result in
         * onRequestPermissionsResult.
         */
        const val REQUEST_BLUETOOTH_PERMISSION = 1001
    }

    private val gson = Gson()
    private val trustedDeviceList = mutableListOf<AllTrustedDeviceModelClass>()
    /**
     * Opened lazily on first use, which is the init call to getDataList. The init block must stay
     * below this declaration, because property initializers and init blocks run in textual order.
     */
    private val sharedPreferences by lazy {
        context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
    }

    init {
        getDataList()?.let { trustedDeviceList.addAll(it) }
    }

    fun saveDataList(dataList: List<AllTrustedDeviceModelClass>) {
        val dataListJson = gson.toJson(dataList)
        // Replaces the whole stored list; apply() writes in the background.
        sharedPreferences.edit().putString("myDataList", dataListJson).apply()
    }

    fun interface AddItemClickListener {
        fun addItemClick(item: AllTrustedDeviceModelClass)
    }

    fun getDataList(): List<AllTrustedDeviceModelClass>? {
        val dataListJson = sharedPreferences.getString("myDataList", null)
        return if (dataListJson != null) {
            // A TypeToken keeps the generic element type that erasure would drop, so Gson builds
            // AllTrustedDeviceModelClass objects.
            val type = object : TypeToken<List<AllTrustedDeviceModelClass>>() {}.type
            gson.fromJson(dataListJson, type)
        } else {
            // Nothing is saved yet, so the init block leaves trustedDeviceList empty.
            null
        }
    }

    override fun getItemCount(): Int {
        return devices.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): TrustedPairDeviceAdapter.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(
                R.layout.trusted_paired_device_item,
                parent,
                false,
            )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        // Sets have no index, so this walks the set's iteration order up to position on every
        // bind.
        val device = devices.elementAt(position)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.BLUETOOTH_CONNECT,
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Requires context to be an Activity; binding carries on without waiting for the
            // user's answer.
            ActivityCompat.requestPermissions(
                context as Activity,
                arrayOf(Manifest.permission.BLUETOOTH_CONNECT),
                REQUEST_BLUETOOTH_PERMISSION,
            )
        }
        holder.deviceNameTextView.text = device.name ?: device.address
        holder.deviceAddressTextView.text = device.address
        holder.addbtn.setOnClickListener {
            Log.e("ttttttt", "(addbtn.addbtn == : ")

            holder.plusBtn.visibility = View.GONE
            val item = AllTrustedDeviceModelClass(device.name ?: device.address, device.address)
            // There is no duplicate check: each tap appends another entry, even for an address
            // already stored.
            trustedDeviceList.add(item)
            saveDataList(trustedDeviceList)
            addItemClickListener.addItemClick(item)
            Log.e("tttttttt", "setupTrustedDeviceRecyclerView:  ${getDataList()}")
        }
        // Makes plusBtn visible whenever the trusted list has any entry, whatever device this row
        // shows; with an empty list the row keeps its previous visibility.
        for (trustDevice in trustedDeviceList) {
            Log.e("ttttttt", "(trustDevice.bluetoothAddress == : ")
            Log.e("ttttttt", "else: ")

            holder.plusBtn.visibility = View.VISIBLE
        }
    }

    inner class ViewHolder(
        itemView: View,
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up once per inflated row and reused when RecyclerView recycles the
         * holder.
         */
        val deviceNameTextView: TextView = itemView.findViewById(R.id.device_name_txt)
        val deviceAddressTextView: TextView = itemView.findViewById(R.id.device_adress_txt)
        val addbtn: ConstraintLayout = itemView.findViewById(R.id.add_btn)
        val plusBtn: ImageView = itemView.findViewById(R.id.plus_icon)
    }
}
