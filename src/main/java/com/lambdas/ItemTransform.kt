/*
 * An identity mapping: invoke returns each item unchanged, null included, whatever the kind.
 */
package com.lambdas

/**
 * Maps each answer item to the row an adapter shows. Kind 8 (the pay types): the item itself is
 * the row, as the pay-type list's item type matches the item class.
 */
class ItemTransform(val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = item
}
