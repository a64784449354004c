package preference

/** Turns auto change on or off. */
class AutoChangeToggle(val enabled: Boolean)
