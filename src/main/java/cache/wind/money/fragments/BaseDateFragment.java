/*
 * Empty abstract subclass of BaseFragment that adds no members.
 */
package cache.wind.money.fragments;

public abstract class BaseDateFragment extends BaseFragment {
}
