/*
 * Supplies a stored sticky event to each new subscriber: on subscribe it casts the value to the
 * event type and emits it once through the emitter.
 */
package app.rxbus;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class StickyEventEmitter implements ObservableOnSubscribe {
  public final RxBus bus;
  public final Class<?> type;
  public final Object value;

  public StickyEventEmitter(RxBus bus, Class<?> type, Object value) {
    this.bus = bus;
    this.type = type;
    this.value = value;
  }

  @Override public void subscribe(final ObservableEmitter e) {
    Object sticky = type.cast(value);
    e.onNext(sticky);
  }

}
