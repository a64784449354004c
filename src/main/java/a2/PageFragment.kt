package a2

/**
 * PageFragmentBase under the downloads page's name.
 */
abstract class PageFragment : PageFragmentBase()
