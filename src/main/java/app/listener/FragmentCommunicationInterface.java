package app.listener;

/** Marks the shop fragment that hosts the box lists. */
public interface FragmentCommunicationInterface {
}
