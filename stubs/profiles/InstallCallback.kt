/* Stands in for ProfileInstaller's DiagnosticsCallback: k a diagnostic, o a result code. */
package profiles

interface InstallCallback {
    fun k()

    fun o(diagnosticCode: Int, data: Any?)
}
