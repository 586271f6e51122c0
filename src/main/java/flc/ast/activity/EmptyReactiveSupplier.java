/*
 * Supplies an empty value chosen by type: 0 gives a new CopyOnWriteArrayList, 1 an empty Flowable,
 * 2 an empty Maybe, and any other number an empty Observable.
 */
package flc.ast.activity;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

public final class EmptyReactiveSupplier implements Supplier {
	public final int type;

	public EmptyReactiveSupplier(int type) {this.type = type;}

	@Override
	public final Object get() {
		switch (type) {
			case 0:
				return new CopyOnWriteArrayList<>();
			case 1:
				return Flowable.empty();
			case 2:
				return Maybe.empty();
			default:
				return Observable.empty();
		}
	}
}
