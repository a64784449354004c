/* Stands in for AppCompat's MenuBuilder. */
package menu

typealias MenuModel = androidx.appcompat.view.menu.MenuBuilder
