/*
 * An edit field limited to MAX_LENGTH characters shows a live count. Its Send key posts the
 * trimmed text on the default EventBus and closes the screen, and a tap outside closes it. The
 * type passed in only chooses the hint and travels back with the event.
 */
package com.belrefen.android.module.gdliveroom.live.view

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import com.belrefen.android.module.gdliveroom.databinding.LiveRoomActivityInputBinding
import com.belrefen.android.module.gdliveroom.live.event.LiveRoomInputSendEvent
import org.greenrobot.eventbus.EventBus

/**
 * The room's input screen: a chat message (EXTRA_INPUT_FROM_TYPE 2) or a question (1), at most
 * MAX_LENGTH characters. Sending hands the text to the room (LiveRoomInputSendEvent) and closes; a
 * tap outside the panel closes without sending.
 */
class LiveRoomInputActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_INPUT_FROM_TYPE = "inputFromType"
        const val MAX_LENGTH = 200
    }

    private lateinit var binding: LiveRoomActivityInputBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LiveRoomActivityInputBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Without the extra the screen acts as chat input.
        val inputFromType = intent.getIntExtra(EXTRA_INPUT_FROM_TYPE, LiveRoomInputSendEvent.FROM_CHAT)
        binding.etInput.hint = if (inputFromType == LiveRoomInputSendEvent.FROM_QA) "向老师提问" else "和大家聊聊吧"
        // LengthFilter stops typing or pasting past 200 characters, so the count never goes above
        // 200/200.
        binding.etInput.filters = arrayOf(InputFilter.LengthFilter(MAX_LENGTH))
        binding.etInput.imeOptions = EditorInfo.IME_ACTION_SEND
        // Single-line input makes the Enter key fire the Send action instead of adding a newline.
        binding.etInput.setSingleLine()
        binding.tvInputCount.text = "0/$MAX_LENGTH"
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Counts the raw text, spaces included, even though they are trimmed on send: "
                // hi " shows 5/200 but sends "hi".
                binding.tvInputCount.text = "${s?.length ?: 0}/$MAX_LENGTH"
            }
        })
        binding.etInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_SEND) {
                // Returns false for other actions so the system handles them as usual.
                return@setOnEditorActionListener false
            }
            val text = binding.etInput.text.toString().trim()
            // Nothing is sent for blank input; the screen stays for the user to type.
            if (text.isNotEmpty()) {
                EventBus.getDefault().post(LiveRoomInputSendEvent(inputFromType, text))
                finish()
            }
            // Returns true so the Send key is consumed even when blank input sent nothing.
            true
        }
        binding.viewOutside.setOnClickListener { finish() }
    }
}
