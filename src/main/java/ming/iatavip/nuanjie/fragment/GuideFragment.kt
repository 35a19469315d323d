/*
 * Shows one guide page whose image resource id is passed through newInstance; a missing id leaves
 * the layout's own image in place.
 */
package ming.iatavip.nuanjie.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import ming.iatavip.nuanjie.R

class GuideFragment : Fragment() {
    companion object {
        public fun newInstance(imageId: Int? = -1): GuideFragment {
            return GuideFragment().also {
                it.imageId = imageId
            }
        }
    }

    /**
     * Both -1 and null mean no image, and any other value is passed to setImageResource as a
     * resource id.
     */
    var imageId: Int?  = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_guide, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The image is applied only here, after the view exists, so changing imageId later has no
        // effect on a view already created.
        if (imageId != -1 && imageId != null) {
            imageId?.let {
                view.findViewById<ImageView>(R.id.imageView)?.apply {
                    setImageResource(it)
                }
            }
        }
    }
}
