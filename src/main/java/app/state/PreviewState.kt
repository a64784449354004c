package app.state

/**
 * What a preview screen shows. The base activity tells the kinds apart; C1.* names the states the
 * screens show and uievent.* / events.* the view models' events, which are these states.
 */
interface PreviewState

/**
 * Marker interfaces with no members, so a state is matched by its type alone.
 */
interface LoadingState : PreviewState

interface IdleState : PreviewState

interface SuccessState : PreviewState

interface ErrorState : PreviewState
