package at.mobility.core;

/**
 * Internal subject contract
 */
@SuppressWarnings("UnusedDeclaration")
interface ISubject<EventT> {
}
