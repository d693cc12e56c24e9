package viewer

/** The viewer view models' shared support, handed to [BaseViewModel]; the preview uses none of it. */
class ViewModelSupport
