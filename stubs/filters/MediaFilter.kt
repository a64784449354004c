/* Stands in for a media picker's filter, which a MediaListFragment keeps. */
package filters

class MediaFilter
