package container

/** The container that layout specs are made for. */
class LayoutScope
