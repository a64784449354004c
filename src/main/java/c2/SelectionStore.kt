package c2

/** The selection store under the pages' name: one class, base.SelectionStore. */
typealias SelectionStore = base.SelectionStore
