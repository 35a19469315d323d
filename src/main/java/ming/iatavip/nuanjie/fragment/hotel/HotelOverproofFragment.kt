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
     * Like the listener, this lives only in fields set by newInstance. After recreation content is
     * empty and the callback does nothing.
     */
    var content = ""
    var onClickListener :()->Unit = {}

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
