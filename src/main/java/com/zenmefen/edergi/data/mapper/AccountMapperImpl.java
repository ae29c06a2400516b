/*
 * Converts response DTOs for bookmarks, favorites, library downloads, interest categories,
 * profiles, color cards, mystery cards and account preferences into entity objects. Each method
 * reads the DTO's fields through its getters and passes the values, in order, to the entity's
 * constructor. Each list method walks its input and hands every element to the matching
 * single-item method, so a change to how one item is mapped applies to both paths. The mapper
 * keeps no fields, so one instance can be shared and its methods called in any order. Where an
 * entity constructor has a slot with no DTO source, the code passes null for it.
 */
package com.zenmefen.edergi.data.mapper;

import com.zenmefen.edergi.data.model.entity.account.AccountPreferences;
import com.zenmefen.edergi.data.model.entity.account.Bookmark;
import com.zenmefen.edergi.data.model.entity.account.InterestCategory;
import com.zenmefen.edergi.data.model.entity.account.IssueFavorite;
import com.zenmefen.edergi.data.model.entity.account.IssueLibraryStatus;
import com.zenmefen.edergi.data.model.entity.account.Profile;
import com.zenmefen.edergi.data.model.entity.content.UserColorCard;
import com.zenmefen.edergi.data.model.entity.content.UserMysteryCard;
import com.zenmefen.edergi.data.model.enums.CardColor;
import com.zenmefen.edergi.data.model.enums.ChildAgeRange;
import com.zenmefen.edergi.data.model.enums.LibraryStatus;
import com.zenmefen.edergi.data.model.enums.Sex;
import com.zenmefen.edergi.data.model.response.account.AccountPreferencesDTO;
import com.zenmefen.edergi.data.model.response.account.BookmarkDTO;
import com.zenmefen.edergi.data.model.response.account.InterestCategoryDTO;
import com.zenmefen.edergi.data.model.response.account.IssueFavoriteDTO;
import com.zenmefen.edergi.data.model.response.account.IssueLibraryStatusDTO;
import com.zenmefen.edergi.data.model.response.account.ProfileDTO;
import com.zenmefen.edergi.data.model.response.content.UserColorCardDTO;
import com.zenmefen.edergi.data.model.response.content.UserMysteryCardDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Turns response DTOs into account and content entities. Every mapper returns null for a null
 * argument. Each list mapper returns null for a null list, keeps order and length (downloads drops
 * the entries without an issue id), and leaves a null element as null in the result.
 */
public class AccountMapperImpl implements AccountMapper {

    /**
     * Builds a Bookmark from eight DTO fields passed by position, so the arguments must follow the
     * constructor's parameter order. Because date and issueDate are both Date and several ids are
     * String, a swap would still compile but store values in the wrong fields.
     */
    @Override
    public Bookmark bookmark(BookmarkDTO dto) {
        if (dto == null) {
            return null;
        }

        // Every local here is overwritten below, so these starting values never reach the
        // constructor; index starts at 0 only because it is a primitive int and needs some value.
        String issueId = null;
        int index = 0;
        Date date = null;
        String paperId = null;
        String additionName = null;
        Boolean additionBookmark = null;
        String additionId = null;
        Date issueDate = null;

        issueId = dto.getIssueId();
        index = dto.getIndex();
        date = dto.getDate();
        paperId = dto.getPaperId();
        additionName = dto.getAdditionName();
        additionBookmark = dto.getAdditionBookmark();
        additionId = dto.getAdditionId();
        issueDate = dto.getIssueDate();

        Bookmark bookmark = new Bookmark( issueId, index, date, paperId, additionName, additionBookmark, additionId, issueDate );

        return bookmark;
    }

    @Override
    public List<Bookmark> bookmarks(List<BookmarkDTO> bookmarks) {
        if (bookmarks == null) {
            return null;
        }

        // The capacity is set to the input size only to avoid regrowth while adding; the list
        // still starts empty and grows by exactly one entry per input element.
        List<Bookmark> list = new ArrayList<>( bookmarks.size() );
        for (BookmarkDTO bookmarkDTO : bookmarks) {
            list.add( bookmark(bookmarkDTO) );
        }

        return list;
    }

    @Override
    public List<IssueLibraryStatus> downloads(List<IssueLibraryStatusDTO> issueLibraryStatuses) {
        if (issueLibraryStatuses == null) {
            return null;
        }

        // The capacity matches the full input even though skipped entries can leave the result
        // shorter, which only leaves unused room.
        List<IssueLibraryStatus> list = new ArrayList<>( issueLibraryStatuses.size() );
        for (IssueLibraryStatusDTO issueLibraryStatusDTO : issueLibraryStatuses) {
            // As in the interface's default, an entry without an issue id is dropped.
            if ( issueLibraryStatusDTO != null && issueLibraryStatusDTO.getIssueId() == null ) {
                continue;
            }
            // A null element passes the check above, reaches the helper and comes back as null.
            // For example, elements with issue ids "1" and null plus a null element yield two
            // entries: the mapped "1" status and a null.
            list.add( issueLibraryStatusDTOToIssueLibraryStatus(issueLibraryStatusDTO) );
        }

        return list;
    }

    @Override
    public IssueFavorite fav(IssueFavoriteDTO dto) {
        if (dto == null) {
            return null;
        }

        String issueId = null;
        Date date = null;
        String additionName = null;
        String additionId = null;
        Boolean additionFav = null;
        String paperId = null;
        Date issueDate = null;

        issueId = dto.getIssueId();
        date = dto.getDate();
        additionName = dto.getAdditionName();
        additionId = dto.getAdditionId();
        additionFav = dto.getAdditionFav();
        paperId = dto.getPaperId();
        issueDate = dto.getIssueDate();

        IssueFavorite issueFavorite = new IssueFavorite( null, issueId, date, additionName, additionId, additionFav, paperId, issueDate, null );

        return issueFavorite;
    }

    @Override
    public List<IssueFavorite> favorites(List<IssueFavoriteDTO> favorites) {
        if (favorites == null) {
            return null;
        }

        List<IssueFavorite> list = new ArrayList<>( favorites.size() );
        for (IssueFavoriteDTO issueFavoriteDTO : favorites) {
            list.add( fav(issueFavoriteDTO) );
        }

        return list;
    }

    /**
     * Carries over only the category id; a DTO whose id is null still yields a non-null
     * InterestCategory holding a null id.
     */
    public InterestCategory interestCategoryDTOToInterestCategory(InterestCategoryDTO interestCategoryDTO) {
        if (interestCategoryDTO == null) {
            return null;
        }

        String categoryId = null;

        categoryId = interestCategoryDTO.getCategoryId();

        InterestCategory interestCategory = new InterestCategory( categoryId );

        return interestCategory;
    }

    @Override
    public List<InterestCategory> interests(List<InterestCategoryDTO> interestCategories) {
        if (interestCategories == null) {
            return null;
        }

        List<InterestCategory> list = new ArrayList<>( interestCategories.size() );
        for (InterestCategoryDTO interestCategoryDTO : interestCategories) {
            list.add( interestCategoryDTOToInterestCategory(interestCategoryDTO) );
        }

        return list;
    }

    /**
     * Called by downloads for each kept entry; it copies eight DTO fields and passes null for the
     * fifth constructor slot, between paperId and issueDate, since the DTO has no field for it.
     */
    public IssueLibraryStatus issueLibraryStatusDTOToIssueLibraryStatus(IssueLibraryStatusDTO issueLibraryStatusDTO) {
        if (issueLibraryStatusDTO == null) {
            return null;
        }

        String issueId = null;
        LibraryStatus status = null;
        Date downloadDate = null;
        String paperId = null;
        Date issueDate = null;
        String additionName = null;
        Boolean additionDownload = null;
        String additionId = null;

        issueId = issueLibraryStatusDTO.getIssueId();
        status = issueLibraryStatusDTO.getStatus();
        downloadDate = issueLibraryStatusDTO.getDownloadDate();
        paperId = issueLibraryStatusDTO.getPaperId();
        issueDate = issueLibraryStatusDTO.getIssueDate();
        additionName = issueLibraryStatusDTO.getAdditionName();
        additionDownload = issueLibraryStatusDTO.getAdditionDownload();
        additionId = issueLibraryStatusDTO.getAdditionId();

        IssueLibraryStatus issueLibraryStatus = new IssueLibraryStatus( issueId, status, downloadDate, paperId, null, issueDate, additionName, additionDownload, additionId );

        return issueLibraryStatus;
    }

    @Override
    public Profile profile(ProfileDTO dto) {
        if (dto == null) {
            return null;
        }

        String id = null;
        String userId = null;
        String name = null;
        String surname = null;
        String countryCode = null;
        String profileImage = null;
        Sex sex = null;
        Date birthDate = null;
        Boolean hasChild = null;
        List<ChildAgeRange> childAgeRange = null;
        Integer cityId = null;

        id = dto.getId();
        userId = dto.getUserId();
        name = dto.getName();
        surname = dto.getSurname();
        countryCode = dto.getCountryCode();
        profileImage = dto.getProfileImage();
        sex = dto.getSex();
        birthDate = dto.getBirthDate();
        hasChild = dto.getHasChild();
        List<ChildAgeRange> list = dto.getChildAgeRange();
        // A null list stays null in the entity. Otherwise a new ArrayList is built, so adding or
        // removing entries on the DTO's list afterward does not change the profile's list, while
        // the enum elements themselves are shared.
        if ( list != null ) {
            childAgeRange = new ArrayList<>( list );
        }
        cityId = dto.getCityId();

        Profile profile = new Profile( id, userId, name, surname, countryCode, profileImage, sex, null, birthDate, hasChild, childAgeRange, cityId );

        return profile;
    }

    /**
     * Copies all seven card fields one to one; cardColor is the same enum value the DTO holds.
     */
    public UserColorCard userColorCardDTOToUserColorCard(UserColorCardDTO userColorCardDTO) {
        if (userColorCardDTO == null) {
            return null;
        }

        String colorCardId = null;
        Date creationDate = null;
        CardColor cardColor = null;
        String colorCardName = null;
        String colorCardText = null;
        String colorName = null;
        String colorCode = null;

        colorCardId = userColorCardDTO.getColorCardId();
        creationDate = userColorCardDTO.getCreationDate();
        cardColor = userColorCardDTO.getCardColor();
        colorCardName = userColorCardDTO.getColorCardName();
        colorCardText = userColorCardDTO.getColorCardText();
        colorName = userColorCardDTO.getColorName();
        colorCode = userColorCardDTO.getColorCode();

        UserColorCard userColorCard = new UserColorCard( colorCardId, creationDate, cardColor, colorCardName, colorCardText, colorName, colorCode );

        return userColorCard;
    }

    @Override
    public List<UserColorCard> userColorCards(List<UserColorCardDTO> usersColorCardDTO) {
        if (usersColorCardDTO == null) {
            return null;
        }

        List<UserColorCard> list = new ArrayList<>( usersColorCardDTO.size() );
        for (UserColorCardDTO userColorCardDTO : usersColorCardDTO) {
            list.add( userColorCardDTOToUserColorCard(userColorCardDTO) );
        }

        return list;
    }

    /**
     * Copies the five mystery card fields; consumed is a Boolean, so a missing flag stays null
     * rather than becoming false.
     */
    public UserMysteryCard userMysteryCardDTOToUserMysteryCard(UserMysteryCardDTO userMysteryCardDTO) {
        if (userMysteryCardDTO == null) {
            return null;
        }

        String mysteryCardId = null;
        String mysteryCardName = null;
        String mysteryCardText = null;
        Date creationDate = null;
        Boolean consumed = null;

        mysteryCardId = userMysteryCardDTO.getMysteryCardId();
        mysteryCardName = userMysteryCardDTO.getMysteryCardName();
        mysteryCardText = userMysteryCardDTO.getMysteryCardText();
        creationDate = userMysteryCardDTO.getCreationDate();
        consumed = userMysteryCardDTO.getConsumed();

        UserMysteryCard userMysteryCard = new UserMysteryCard( mysteryCardId, mysteryCardName, mysteryCardText, creationDate, consumed );

        return userMysteryCard;
    }

    @Override
    public List<UserMysteryCard> userMysteryCards(List<UserMysteryCardDTO> usersMysteryCardDTO) {
        if (usersMysteryCardDTO == null) {
            return null;
        }

        List<UserMysteryCard> list = new ArrayList<>( usersMysteryCardDTO.size() );
        for (UserMysteryCardDTO userMysteryCardDTO : usersMysteryCardDTO) {
            list.add( userMysteryCardDTOToUserMysteryCard(userMysteryCardDTO) );
        }

        return list;
    }

    /**
     * The server's autoPush flag is kept as authPush.
     */
    @Override
    public AccountPreferences preferences(AccountPreferencesDTO dto) {
        if (dto == null) {
            return null;
        }

        // The values are passed by position in the order autoPush, showSettings, showStatistics,
        // issueNotification, and that order must match the AccountPreferences constructor's
        // parameters.
        return new AccountPreferences(dto.getAutoPush(), dto.getShowSettings(), dto.getShowStatistics(), dto.getIssueNotification());
    }
}
