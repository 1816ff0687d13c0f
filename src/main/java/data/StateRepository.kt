package data

/** The screens' saved state; the premium screen keeps none. */
class StateRepository
