package a2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * A fragment that builds its own view binding (initializeBinding) and then wires its views
 * (setup). Its view models come from the host activity's factory, which knows the graph.
 */
abstract class BaseScreenFragment : Fragment() {

    abstract fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?): View

    abstract fun setup(view: View, savedInstanceState: Bundle?)

    /**
     * This uses the host activity's factory, so view models here are built the same way the
     * activity builds its own.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    /**
     * Subclasses create their binding here, and setup runs only after this returns the root.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        initializeBinding(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup(view, savedInstanceState)
    }
}
