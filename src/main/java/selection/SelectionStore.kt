package selection

/** The selection store under the auto changer grid's name: one class, base.SelectionStore. */
typealias SelectionStore = base.SelectionStore
