package core

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * The base of the app's view models.
 */
abstract class BaseViewModel(application: Application) : AndroidViewModel(application)
