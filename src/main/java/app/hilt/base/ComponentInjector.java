/*
 * Single inject hook that HiltFragmentBase calls on its s() result.
 */
package app.hilt.base;

public interface ComponentInjector {

	void inject(ComposeChatFragment composeChatFragment);
}
