/* Stands in for a media picker's sort order, passed on as its text. */
package sorting

class SortOrder
