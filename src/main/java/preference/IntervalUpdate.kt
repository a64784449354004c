package preference

/** Sets the auto change interval, as the interval dropdown gives it. */
class IntervalUpdate(val interval: Int)
