package adapters

/**
 * A holder whose cells hand their clicks to listener.
 */
interface ItemAdapter {
    /**
     * This may be null, so a cell must check it before handing on a click.
     */
    val listener: Any?
}
