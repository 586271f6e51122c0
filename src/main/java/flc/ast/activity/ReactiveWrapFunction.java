/*
 * Wraps a value by type: 0 casts it to a List and returns its stream, 1 gives Flowable.just, 2
 * gives Maybe.just, and any other number gives Observable.just.
 */
package flc.ast.activity;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.function.Function;

public final class ReactiveWrapFunction implements Function {
	public final int type;

	public ReactiveWrapFunction(int type) {this.type = type;}

	@Override
	public final Object apply(Object value) {
		switch (type) {
			case 0:
				return ((List<?>) value).stream();
			case 1:
				return Flowable.just(value);
			case 2:
				return Maybe.just(value);
			default:
				return Observable.just(value);
		}
	}
}
