package app.popup

/** Told when the user goes on from the select-tier popup. */
interface SelectTierListener {
    fun onClickNext()
}
