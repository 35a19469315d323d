package ming.iatavip.nuanjie.fragment.hotel

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.jaychang.st.SimpleText
import ming.iatavip.nuanjie.R

class HotelOverproofFragment :DialogFragment(){

    /**
     * Like the listener, this lives only in fields set by newInstance, so a fragment re-created by
     * the system closes itself in onCreate.
     */
    var content = ""
    var onClickListener :()->Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback can't be saved: re-created by the system, the dialog closes itself rather
        // than show a blank explanation, and the rate's 超标 mark opens it again on the next tap.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Set before super.onCreateDialog so the created dialog uses it.
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.hotel_detail_bottom_room_overproof_layout,container,true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.explain).text =
            if ("差旅标准" in content) {
                SimpleText.from(content).last("差旅标准")
                    .textColor(R.color.color_208cff)
                    .onClick(requireView().findViewById<TextView>(R.id.explain)) { _, _, _ ->
                        this.dismiss()
                        onClickListener()
                    }
            } else {
                content
            }
        requireView().findViewById<ImageView>(R.id.close).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<ConstraintLayout>(R.id.main_layout).setOnClickListener {
            dismiss()
        }
    }

    companion object{
        fun newInstance(content:String,onClickListener:()->Unit) = HotelOverproofFragment().apply {
            this.content = content
            this.onClickListener = onClickListener
        }
    }
}
