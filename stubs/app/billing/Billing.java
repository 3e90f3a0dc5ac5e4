package billing;

// Stand-in for the app store's billing service: there is no store here, so every purchase answers
// not paid. The game asks Billing.instance; only test code replaces it with a subclass answering paid.
public class Billing {

	public static final int RESULT_PAID = 1;
	public static final int RESULT_FAIL = 2;
	public static final int RESULT_CANCEL = 3;

	public static Billing instance = new Billing();

	//상품 구매 요청, 결과 반환
	public int Purchase(String productId) {
		return RESULT_FAIL;
	}
}
