// Stand-in for material3's OutlinedTextField: a vertical LinearLayout with the label's views, then an EditText.
package androidx.compose.material3

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.compose.foundation.layout.verticalLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewNode

@Composable
fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: (@Composable () -> Unit)? = null,
) {
    ViewNode("OutlinedTextField", ::verticalLayout, modifier, { set(enabled) { isEnabled = it } }) {
        label?.invoke()
        ViewNode("OutlinedTextField.input", ::InputView, Modifier, {
            set(enabled) { isEnabled = it }
            set(onValueChange) { this.onValueChange = it }
            set(value) { show(it) }
        })
    }
}

/** Hands the text the user (or a test's setText) puts in to onValueChange, unless disabled. */
internal class InputView(context: Context) : EditText(context), TextWatcher {
    var onValueChange: (String) -> Unit = {}
    private var showing = false

    init {
        addTextChangedListener(this)
    }

    /** Shows the value from the composition, without calling back, and only when it differs. */
    fun show(value: String) {
        if (text.toString() == value) return
        showing = true
        setText(value)
        showing = false
    }

    override fun afterTextChanged(s: Editable) {
        if (!showing && isEnabled) onValueChange(s.toString())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
