// Stand-in for Forge (not its maker's code): the base of every event; cancellable ones can be cancelled.
package net.minecraftforge.eventbus.api;

public class Event {
	private boolean canceled;

	public boolean isCanceled() {
		return canceled;
	}

	/**
	 * Any event cancels here; Forge throws if uncancellable.
	 */
	public void setCanceled(boolean canceled) {
		this.canceled = canceled;
	}
}
