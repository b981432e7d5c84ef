package app.rxbus;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RxBus {
  /**
   * volatile makes the double-checked lock publish a fully built instance to other threads.
   */
  public static volatile RxBus mInstance;

  /**
   * Serialized so that posts from several threads reach subscribers one at a time. PublishSubject
   * delivers only the events posted after subscription.
   */
  public final Subject<Object> subject = PublishSubject.create().toSerialized();
  public final Map<Class<?>, Object> stickyEvents = new ConcurrentHashMap<>();
  /**
   * 单例模式RxBus
   * @return RxBus
   */
  public static RxBus getInstance() {
    if (mInstance == null) {
      synchronized (RxBus.class) {
        if (mInstance == null) {
          mInstance = new RxBus();
        }
      }
    }
    return mInstance;
  }
  public RxBus(){

  }
  /**
   * 释放订阅
   * @param disposable dis
   */
  public static void dispose(Disposable disposable) {
    // Accepts null and skips disposables that are already disposed.
    if (disposable != null && !disposable.isDisposed()) {
      disposable.dispose();
    }
  }

  /**
   * 发送一个新事件
   * @param o Object
   */
  public void post(Object o) {
    subject.onNext(o);
  }

  /**
   * 根据传递的 eventType 类型返回特定类型(eventType)的 被观察者
   * @param eventType 过滤类型
   * @param <T>
   * @return Observable
   */
  public <T extends Object> Observable<T> observe(Class<T> eventType) {
    return subject.ofType(eventType);
  }


    /**
     * 保存最新的 event 到Map中并发送
     * 使用ConcurrentHashMap保证线程安全
     */

  public void postSticky(Object event){
        synchronized (stickyEvents) {
            // Keyed by the event's runtime class, so only the latest event per class is kept. A
            // null event throws here.
            stickyEvents.put(event.getClass(), event);
        }
        post(event);

  }

  /**
   * 根据传递的 eventType 类型返回特定类型(eventType)的 被观察者,
   * 若有对应的粘性事件则一并发送
   * @param eventType 事件类型
   * @param <T> 被观察者
   * @return 观察者
   */
  @SuppressWarnings("unchecked")
  public <T> Observable<T> observeSticky(Class<T> eventType) {
    // Reads under the same lock that postSticky writes under, so a concurrent sticky post lands
    // wholly before or after this lookup.
    synchronized (stickyEvents) {
      Observable<T> observable = subject.ofType(eventType);
      final Object event = stickyEvents.get(eventType);

      if (event != null) {
        return observable.mergeWith(Observable.create(new StickyEventEmitter(this, eventType, event)));
      } else {
        return observable;
      }
    }
  }

  /**
   * remove eventType 对应的粘性事件
   * @param eventType 事件类型
   * @param <T>
   * @return 当前的粘性事件
   */
  public <T> T removeStickyEvent(Class<T> eventType) {
    synchronized (stickyEvents) {
      // Returns null when no event is stored for eventType.
      return eventType.cast(stickyEvents.remove(eventType));
    }
  }

}
