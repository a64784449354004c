/* Stands in for androidx.sqlite's DBRefHolder: the open helper's cached database wrapper. */
package holder

class RefHolder {
    var value: Any? = null
}
