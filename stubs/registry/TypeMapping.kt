/* Stands in for an entry of Glide's TranscoderRegistry: a resource class and the class it is
 * transcoded to. */
package registry

class TypeMapping(val sourceClass: Class<*>, val targetClass: Class<*>)
