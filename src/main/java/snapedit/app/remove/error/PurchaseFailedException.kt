/*
 * A plain Exception subclass that carries only its message.
 */
package snapedit.app.remove.error

class PurchaseFailedException(message: String) : Exception(message)
