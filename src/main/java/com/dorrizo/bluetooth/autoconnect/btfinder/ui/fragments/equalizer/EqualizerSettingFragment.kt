/*
 * Plays a bundled audio clip on a settings screen and lets the user shape it with an equalizer, a
 * loudness enhancer and the music stream volume. onCreate fetches the shared preferences and the
 * AudioManager. onViewCreated then creates the MediaPlayer, attaches an Equalizer and a
 * LoudnessEnhancer to its audio session, and wires each slider to one setting. The on/off switch
 * goes through the companion's onEqualizerToggled, which flips the equalizer, saves the state and
 * stops or restarts playback. The player and both effects are held until onDestroy releases them.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.equalizer

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.audiofx.Equalizer
import android.media.audiofx.LoudnessEnhancer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.SeekBar
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.dorrizo.bluetooth.autoconnect.btfinder.R
import com.dorrizo.bluetooth.autoconnect.btfinder.databinding.FragmentEqualizerSettingBinding
import com.dorrizo.bluetooth.autoconnect.btfinder.models.Preset

import me.tankery.lib.circularseekbar.CircularSeekBar

class EqualizerSettingFragment : Fragment() {
    var TAG = "EqaulizerSetting"

    private lateinit var audioManager: AudioManager
    private var binding: FragmentEqualizerSettingBinding? = null
    private var mediaPlayer: MediaPlayer? = null
    private var equalizer: Equalizer? = null
    private var loudnessEnhancer: LoudnessEnhancer? = null

    /**
     * presets receives equalizer preset names from loadPresets; presetList is not filled anywhere
     * in this class.
     */
    private val presetList = ArrayList<Preset>()
    private val presets = mutableListOf<String>()
    private var sharedPrefrence: SharedPreferences? = null

    /**
     * Requires equalizer to be set already (it is created in onViewCreated), otherwise the !!
     * throws; each call appends every preset name again.
     */
    private fun loadPresets() {
        val numberOfPresets = equalizer!!.numberOfPresets
        for (i in 0 until numberOfPresets) {
            presets.add(equalizer!!.getPresetName(i.toShort()))
        }
    }

    /**
     * Maps progress 0..100 linearly onto 0..upper band level in millibels. With an upper level of
     * 1500, progress 50 gives 750 and progress 0 gives 0, so the result is never negative.
     */
    private fun progressToBassLevel(progress: Float): Short {
        val maxLevel = equalizer!!.bandLevelRange[1]
        return (progress / 100.0f * maxLevel).toInt().toShort()
    }

    /**
     * The frequency is multiplied and then divided out again, so the level depends only on
     * progress over seekbar.max. With max 100, progress 25 and an upper level of 1200, the result
     * is 300.
     */
    private fun progressToFrequencyLevel(
        progress: Int, frequencyHz: Int, seekbar: SeekBar
    ): Short {
        val maxProgress: Int = seekbar.max // Use seekBar.max to get the maximum progress value
        val maxDb = equalizer!!.bandLevelRange[1] // Maximum band level supported by equalizer (millibels)
        val normalizeFactor = frequencyHz.toFloat()

        return (progress.toFloat() / maxProgress * normalizeFactor / normalizeFactor * maxDb).toInt()
            .toShort()
    }

    /**
     * Also stores the flag under "equalizerEnabled", which onViewCreated reads to restore both the
     * switch and the equalizer state.
     */
    private fun toggleEqualizer(enable: Boolean) {
        equalizer?.enabled = enable
        Toast.makeText(requireContext(), "Equalizer Enable  ${enable}", Toast.LENGTH_SHORT).show()
        sharedPrefrence?.edit()?.putBoolean("equalizerEnabled", enable)?.apply()
        binding?.onnOfftext?.text = if (enable) "On" else " Off"
    }

    /**
     * The preferences are fetched here so that onViewCreated can read them with !! before anything
     * else uses them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedPrefrence = requireContext().getSharedPreferences("EqaulizerPrefrence", Context.MODE_PRIVATE)
        audioManager = requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        equalizer?.enabled = true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEqualizerSettingBinding.inflate(layoutInflater)
        return binding?.root
    }

    /**
     * Effects and the player hold native audio resources, so they are released here. The binding
     * is dropped so that views are not kept alive.
     */
    override fun onDestroy() {
        super.onDestroy()

        binding = null
        mediaPlayer?.release()
        equalizer?.release()
        loudnessEnhancer?.release()
    }


    @SuppressLint("SuspiciousIndentation")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val deviceAddress = arguments?.getString("deviceAddress")



        // The switch is restored before its listener is attached further down, so restoring it
        // does not trigger a toggle, a Toast or a write.
        val enable = sharedPrefrence!!.getBoolean("equalizerEnabled", false)
        if (enable == true) {
            binding?.equlizerServiceSwitch?.isChecked = enable
        }
        binding?.onnOfftext?.text = if (enable) "On" else " Off"
        // Create a MediaPlayer instance with an audio resource
        mediaPlayer = MediaPlayer.create(requireContext(), R.raw.hasbirabbijallallah)

        // The effects below attach to this session, so the player must exist first. If creation
        // returned null, the session falls back to 0.
        val audioSessionId = mediaPlayer?.audioSessionId ?: 0

        mediaPlayer?.start()

        binding?.backIcon?.setOnClickListener {
            if (mediaPlayer?.isPlaying == true) {
                mediaPlayer?.stop()
            }
            findNavController().popBackStack()
        }

        // Initialize Equalizer; it starts in the state the switch last stored.
        equalizer = Equalizer(0, audioSessionId)
        equalizer?.enabled = enable

        loudnessEnhancer = LoudnessEnhancer(audioSessionId)
        loudnessEnhancer?.enabled = true

        // Get the number of bands by the equalizer

        val bands = equalizer?.numberOfBands

        // Get the range of frequency
        val frequencyRanges =
            listOf(90, 210, 910, 3000, 14000) // Specify frequency ranges here in Hertz


        // The array order defines the band index: the position of each SeekBar is passed to
        // setBandLevel and picks its entry in frequencyRanges. This assumes the equalizer has at
        // least five bands.
        val seekBars = arrayOf(
            binding?.seekbar60,
            binding?.seekBar120,
            binding?.seekBar910,
            binding?.seekBar3k,
            binding?.seekBar14k
        )
        // Connect with SeekBar
        for ((band, seekBar) in seekBars.withIndex()) {
            seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

                override fun onProgressChanged(
                    seekBar: SeekBar?, progress: Int, fromUser: Boolean
                ) {
                    val frequencyHz = frequencyRanges[band]
                    val level = progressToFrequencyLevel(progress, frequencyHz, seekBar!!)
                    equalizer?.setBandLevel(band.toShort(), level)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }
            })
        }


        // The slider range is set to the device's stream maximum, and its progress is set before
        // the listener is attached, so opening the screen does not change the volume.
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

        binding?.sliderVolume?.max = maxVolume
        binding?.sliderVolume?.progress = currentVolume


        binding?.sliderVolume?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, i: Int, b: Boolean) {
                // Every progress change, whether from the user or not, sets the music volume
                // directly. FLAG_PLAY_SOUND asks the system to play a feedback tone.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, i, AudioManager.FLAG_PLAY_SOUND)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        // The switch is routed through the companion helper, which receives this fragment so that
        // it can reach the private state.
        binding?.equlizerServiceSwitch?.setOnCheckedChangeListener { buttonView, isChecked ->
            onEqualizerToggled(this, buttonView, isChecked)
        }


        // The first band holds the lowest frequencies, so it is used for bass
        val bassBand: Int? = bands?.let { 0 }

        binding?.bassBar?.max = 100f
        // Progress is set before the listener exists, so band 0 keeps its default level until the
        // user moves the knob.
        binding?.bassBar?.progress = 50f
        binding?.bassBar?.setOnSeekBarChangeListener(object :

            CircularSeekBar.OnCircularSeekBarChangeListener {
            override fun onProgressChanged(seekBar: CircularSeekBar?, progress: Float, fromUser: Boolean) {
                val level = progressToBassLevel(progress)
                // Drives band 0. The !! throws if the band count was unavailable.
                equalizer?.setBandLevel(bassBand!!.toShort(), level)
            }

            override fun onStartTrackingTouch(seekBar: CircularSeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: CircularSeekBar?) {
            }
        })

        binding?.loudnessBar?.max = 100f
        binding?.loudnessBar?.progress = 50f
        binding?.loudnessBar?.setOnSeekBarChangeListener(object :
            CircularSeekBar.OnCircularSeekBarChangeListener {


            override fun onProgressChanged(
                seekBar: CircularSeekBar?,
                progress: Float,
                fromUser: Boolean
            ) {
                // The bass mapping is reused here, so the target gain runs from 0 up to the
                // equalizer's upper band level, in millibels.
                val level = progressToBassLevel(progress)
                loudnessEnhancer?.setTargetGain(level.toInt())
            }

            override fun onStartTrackingTouch(seekBar: CircularSeekBar?) {}

            override fun onStopTrackingTouch(seekBar: CircularSeekBar?) {}
        })
    }

    companion object {
        @JvmStatic
        fun onEqualizerToggled(fragment: EqualizerSettingFragment, buttonView: CompoundButton?, isChecked: Boolean) {
            fragment.toggleEqualizer(isChecked)
            if (isChecked == false) {
                fragment.mediaPlayer?.stop()
            } else {
                // A stopped MediaPlayer cannot be started again without preparing. The same player
                // is stopped (it still plays when the screen opened with the switch off) and
                // prepared again, so it keeps the audio session the effects are attached to.
                fragment.mediaPlayer?.stop()
                // prepare() is synchronous and can throw if the player is in a state that does not
                // allow preparing.
                fragment.mediaPlayer?.prepare()
                fragment.mediaPlayer?.start()
            }
        }
    }

}
