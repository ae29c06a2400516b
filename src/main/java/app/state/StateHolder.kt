package app.state

/** Holds whether the state it stands for is ready; set once it is. */
class StateHolder {
    var ready = false
}
