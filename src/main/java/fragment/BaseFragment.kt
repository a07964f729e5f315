package fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Fragment whose subclasses build and set up their view through the two short callbacks below,
 * without the saved state argument.
 */
open class BaseFragment : Fragment() {

    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? = null

    open fun onViewCreated(view: View) {
    }

    /**
     * If the short form returns null the fragment has no view, and Fragment then never calls
     * onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        onCreateView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base class runs first, so the subclass sees the view after Fragment's own setup.
        super.onViewCreated(view, savedInstanceState)
        onViewCreated(view)
    }
}
