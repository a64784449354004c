/* Stands in for AppCompat's MenuPresenter.Callback: c is onCloseMenu, f onOpenSubMenu. */
package menu

interface MenuCallback {
    fun c(menu: MenuModel, closeAll: Boolean)

    fun f(menu: MenuModel): Boolean
}
